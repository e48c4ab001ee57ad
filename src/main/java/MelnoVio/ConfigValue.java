package MelnoVio;

// the JAD properties that ApplicationMidlet.startApp reads
public class ConfigValue {

	public static String version;
	public static String vendor;
	public static String name;
	public static String smId;
	public static String OnOffPath;
	public static String iof;
	public static int SmIdint;
}
