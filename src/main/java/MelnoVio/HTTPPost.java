/*
 * Posts a request with no body to the URL in ConfigValue.OnOffPath, which must be set first, and
 * returns the whole reply as trimmed text; instanse lazily makes one shared object.
 */
package MelnoVio;

import java.io.IOException;
import java.io.InputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;

// asks the on/off server at the JAD's STATS URL whether the ads are switched on
public class HTTPPost {

	private static HTTPPost instance;

	public static HTTPPost instanse() {
		if (instance == null) {
			instance = new HTTPPost();
		}
		return instance;
	}

	public String HttpByPost() throws IOException {
		HttpConnection connection = (HttpConnection) Connector.open(ConfigValue.OnOffPath);
		try {
			connection.setRequestMethod(HttpConnection.POST);
			InputStream in = connection.openInputStream();
			StringBuffer answer = new StringBuffer();
			int ch;
			while ((ch = in.read()) != -1) {
				// Each byte becomes one char with no charset decoding.
				answer.append((char) ch);
			}
			in.close();
			return answer.toString().trim();
		} finally {
			connection.close();
		}
	}
}
