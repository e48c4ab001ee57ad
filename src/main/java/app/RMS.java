/*
 * Persists game state in three MIDP record stores: one resume record (flag, level, score, lives),
 * a second resume record (flag and two ints), and a high-score table of name/score pairs. Each
 * write serializes its fields with DataOutputStream into one byte array and either adds a record
 * or replaces an existing one. Each read deserializes into the static fields CONT, LEVEL, SCORE,
 * LIFE, SCORES and USERNAMES that other screens use. The read/write methods reopen their store and
 * close it afterwards. enterName shows a form, and commandAction saves RMS.finalScore under the
 * typed name and returns to the main canvas.
 */
package app;

import MelnoVio.ApplicationMidlet;
import MelnoVio.Constants;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;
import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public class RMS implements CommandListener{
	private RecordStore resumeStore, scoreStore,unlimitedResumeStore;
	/**
	 * Filled by readResumeData and readUnlimitedResumeData; readUnlimitedResumeData leaves LEVEL
	 * untouched.
	 */
	public static int SCORE, LEVEL, LIFE;
	public static boolean CONT = false;
	public static boolean COMPLETE = false;
	/**
	 * Parallel arrays filled by readScore: USERNAMES[i] belongs to SCORES[i], and readScore orders
	 * them highest score first.
	 */
	public static int SCORES[];
	public static String USERNAMES[];
	private Form nameForm;
	private Command okCommand, cancelCommand;
	private TextField nameField;
	public static int finalScore = 0;
	
	public RMS() {
		super();
		try {
			resumeStore = RecordStore.openRecordStore("BalloonBusterpkp000", true);
			scoreStore = RecordStore.openRecordStore("BalloonBusterpkp001", true);
			unlimitedResumeStore = RecordStore.openRecordStore("BalloonBusterpkp002", true);
		} catch (Exception ex) {
		}
		// Seeds the score table on first run so that it holds five placeholder entries.
		startRMS();
	}
	public void startRMS() {
		if (!isScoreDataAvailable()) {
			// All five placeholders have score 0; writeScore adds a new record, rather than
			// replacing one, while fewer than five exist.
			for (int i = 1; i <= 5; i++) {
				writeScore("*****"+i, 0);
			}
		}
	}

	public boolean isScoreDataAvailable() {
		try {
			if (scoreStore.getNumRecords() <= 0) {
				return false;
			} else
				return true;
		} catch (RecordStoreException e) {
			System.out.println(e);
			e.printStackTrace();
		}
		return false;
	}

	public void enterName() {
		System.out.println("come in Enter Name");
		nameForm = new Form("");
		// The text field caps names at 12 characters.
		nameField = new TextField("Enter your name:: ", "", 12, TextField.ANY);
		okCommand = new Command(Constants.TEXTOK, Command.OK, 2);
		cancelCommand = new Command("Cancel", Command.CANCEL, 2);
		
		nameForm.append(nameField);
		nameForm.addCommand(okCommand);
		nameForm.addCommand(cancelCommand);
		nameForm.setCommandListener(this);
		ApplicationMidlet.display.setCurrent(nameForm);
	}
	
	public void commandAction(Command c, Displayable d) {
			if (c == okCommand) {
				String N = nameField.getString();
				// An empty entry is stored under the name No Name.
				if (N.length() == 0) {
					N = "No Name";
				}
				writeScore(N, RMS.finalScore);
				ApplicationMidlet.midlet.callMainCanvas();
			} else if (c == cancelCommand) {
					ApplicationMidlet.midlet.callMainCanvas();
			}
			// Clearing these lets each enterName call build a fresh form.
			nameField = null;
			nameForm = null;
	}
	
	
	
	
	public void writeUnlimitedResumeData(boolean resume, int x, int y) {
		try {
			unlimitedResumeStore = RecordStore.openRecordStore("BalloonBusterpkp002", true);
			ByteArrayOutputStream outputstream = new ByteArrayOutputStream();
			DataOutputStream out = new DataOutputStream(outputstream);

			out.writeBoolean(resume);
			out.writeInt(x);
			out.writeInt(y);

			out.flush();
			byte buf[] = outputstream.toByteArray();
			// The first write adds the record. Later writes overwrite the last id returned by the
			// enumeration, starting from 1, so the store keeps a single current record.
			if (unlimitedResumeStore.getNumRecords() <= 0) {
				unlimitedResumeStore.addRecord(buf, 0, buf.length);
			} else {
				 RecordEnumeration  re =  unlimitedResumeStore.enumerateRecords(null, null, true);
				int recid = 1;
				while (re.hasNextElement()) {
					recid = re.nextRecordId();
				}
				unlimitedResumeStore.setRecord(recid, buf, 0, buf.length);;
			}
			outputstream.reset();
			outputstream.close();
			out.close();
			unlimitedResumeStore.closeRecordStore();
		} catch (Exception e) {
			System.out.println("Problen in Write Setting DB=" + e);
		}
	}
	public void readUnlimitedResumeData() {
		try {
			unlimitedResumeStore = RecordStore.openRecordStore("BalloonBusterpkp002", true);
			// Records are read into a fixed 1500-byte buffer for ids 1 through getNumRecords; if
			// there are several records, the last one read sets the fields.
			byte buf[] = new byte[1500];
			ByteArrayInputStream bytearrayinputstream = new ByteArrayInputStream(buf);
			DataInputStream datainputstream = new DataInputStream(bytearrayinputstream);
			for (int i = 1; i <= unlimitedResumeStore.getNumRecords(); i++) {
				// The stream wraps buf, so getRecord refills what the stream reads, and reset
				// rewinds it to offset 0 for the next record.
				unlimitedResumeStore.getRecord(i, buf, 0);
				// Reads must follow the write order in writeUnlimitedResumeData (boolean, then two
				// ints), so the value written as x lands in SCORE and the one written as y lands
				// in LIFE.
				CONT = datainputstream.readBoolean();
				SCORE = datainputstream.readInt();
				LIFE = datainputstream.readInt();
				bytearrayinputstream.reset();
			}
			bytearrayinputstream.close();
			datainputstream.close();
			unlimitedResumeStore.closeRecordStore();
		} catch (Exception e) {
			System.out.println("Problen in Read Setting DB=" + e);
		}

	}
	public void writeScore(String username, int score) {
		try {
			scoreStore = RecordStore.openRecordStore("BalloonBusterpkp001", true);

			ByteArrayOutputStream outputstream = new ByteArrayOutputStream();
			DataOutputStream out = new DataOutputStream(outputstream);

			out.writeUTF(username);
			out.writeInt(score);

			out.flush();
			byte buf[] = outputstream.toByteArray();
			// The table is capped at five entries. Below that a record is added; otherwise the
			// lowest-scoring entry is overwritten by the new one without comparing the two scores.
			if (scoreStore.getNumRecords() < 5) {
				scoreStore.addRecord(buf, 0, buf.length);
			} else {
				int lowestScoreIndex = findLowestScoreIndex();
				scoreStore.setRecord(lowestScoreIndex, buf, 0, buf.length);
			}

			outputstream.reset();
			outputstream.close();
			out.close();
			scoreStore.closeRecordStore();
		} catch (Exception e) {
			System.out.println("Problen in Write Score DB=" + e);
		}
	}

	private int findLowestScoreIndex() {
		int lowestScore = 147483647;
		int lowestScoreIndex = 0;
			try {
				scoreStore = RecordStore.openRecordStore("BalloonBusterpkp001", true);
				 RecordEnumeration  re =  scoreStore.enumerateRecords(null, null, true);
				while (re.hasNextElement()) {
					int id = re.nextRecordId();
					byte buf[] = scoreStore.getRecord(id);
					ByteArrayInputStream bytearrayinputstream = new ByteArrayInputStream(buf);
					DataInputStream datainputstream = new DataInputStream(bytearrayinputstream);
					String userName = datainputstream.readUTF();
					int score = datainputstream.readInt();
					System.out.println("UserName = "+userName);
					// Because of <=, ties go to the entry enumerated last; e.g. with five zero
					// scores, the zero that comes last in the enumeration is replaced.
					if (score <= lowestScore) {
						lowestScore = score;
						lowestScoreIndex = id;
					}
					
				}
			} catch (Exception e) {
				System.out.println("line no 272" + e);
				e.printStackTrace();
			}
		return lowestScoreIndex;
	}

	public void readScore() {
		try {
			scoreStore = RecordStore.openRecordStore("BalloonBusterpkp001", true);
			// Each record is read into a 100-byte buffer in id order, 1 through getNumRecords,
			// before sorting.
			byte buf[] = new byte[100];
			ByteArrayInputStream bytearrayinputstream = new ByteArrayInputStream(buf);
			DataInputStream datainputstream = new DataInputStream(bytearrayinputstream);
			SCORES = new int[scoreStore.getNumRecords()];
			USERNAMES = new String[scoreStore.getNumRecords()];
			for (int i = 1; i <= scoreStore.getNumRecords(); i++) {
				scoreStore.getRecord(i, buf, 0);
				USERNAMES[i - 1] = datainputstream.readUTF();
				SCORES[i - 1] = datainputstream.readInt();
				bytearrayinputstream.reset();
			}

			// sort SCORES and USERNAMES, highest score first
			for (int i = 0; i < 4; i++) {
				for (int j = i + 1; j < 5; j++) {
					if (SCORES[i] < SCORES[j]) {
						int tempScore = SCORES[i];
						String tempName = USERNAMES[i];
						SCORES[i] = SCORES[j];
						USERNAMES[i] = USERNAMES[j];
						SCORES[j] = tempScore;
						USERNAMES[j] = tempName;
					}
				}
			}
			bytearrayinputstream.close();
			datainputstream.close();
			scoreStore.closeRecordStore();
		} catch (Exception e) {
			System.out.println("Problen in Read Score DB=" + e);
		}
	}

	public boolean isResumeDataAvailable() {
		try {
			if (resumeStore.getNumRecords() <= 0) {
				return false;
			} else
				return true;
		} catch (RecordStoreException e) {
			System.out.println(e);
			e.printStackTrace();
		}
		return false;
	}

	public void writeResumeData(boolean resume, int LEVEL, int score, int life) {
		try {
			resumeStore = RecordStore.openRecordStore("BalloonBusterpkp000", true);
			ByteArrayOutputStream outputstream = new ByteArrayOutputStream();
			DataOutputStream out = new DataOutputStream(outputstream);

			// This field order (boolean, level, score, lives) must match the reads in
			// readResumeData.
			out.writeBoolean(resume);
			out.writeInt(LEVEL);
			out.writeInt(score);
			out.writeInt(life);

			out.flush();
			byte buf[] = outputstream.toByteArray();
			// Follows the same single-record rule as writeUnlimitedResumeData: add when empty,
			// otherwise overwrite the last enumerated id.
			if (resumeStore.getNumRecords() <= 0) {
				resumeStore.addRecord(buf, 0, buf.length);
			} else {
				RecordEnumeration  re =  resumeStore.enumerateRecords(null, null, true);					
					int recid = 1;
					while (re.hasNextElement()) {
						recid = re.nextRecordId();
					}
					resumeStore.setRecord(recid, buf, 0, buf.length);;
			}
			outputstream.reset();
			outputstream.close();
			out.close();
			resumeStore.closeRecordStore();
		} catch (Exception e) {
			System.out.println("Problen in Write Setting DB=" + e);
		}
	}

	public void readResumeData() {
		try {
			resumeStore = RecordStore.openRecordStore("BalloonBusterpkp000", true);
			byte buf[] = new byte[1500];
			ByteArrayInputStream bytearrayinputstream = new ByteArrayInputStream(buf);
			DataInputStream datainputstream = new DataInputStream(bytearrayinputstream);
			// With one record, this restores CONT, LEVEL, SCORE and LIFE from that record.
			for (int i = 1; i <= resumeStore.getNumRecords(); i++) {
				resumeStore.getRecord(i, buf, 0);
				CONT = datainputstream.readBoolean();
				LEVEL = datainputstream.readInt();
				SCORE = datainputstream.readInt();
				LIFE = datainputstream.readInt();
				bytearrayinputstream.reset();
			}
			bytearrayinputstream.close();
			datainputstream.close();
			resumeStore.closeRecordStore();
		} catch (Exception e) {
			System.out.println("Problen in Read Setting DB=" + e);
		}

	}
}
