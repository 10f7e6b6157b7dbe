// Stand-in for the B4A runtime, which no registry serves: B4A's File, with the app's assets and
// its folder on external storage, and lists kept as text files of one item a line.
package anywheresoftware.b4a.objects.streams;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

/**
 * Files are a folder plus a name on disk; lists are stored as UTF-8 text, one item per line, and
 * read back as strings.
 */
public class File {
	public static String getDirAssets() {
		return "AssetsDir";
	}

	public static String getDirDefaultExternal() {
		return BA.applicationContext.getExternalFilesDir(null).toString();
	}

	public static boolean Exists(String dir, String fileName) {
		return new java.io.File(dir, fileName).exists();
	}

	public static boolean Delete(String dir, String fileName) {
		return new java.io.File(dir, fileName).delete();
	}

	public static void WriteList(String dir, String fileName, List list) throws IOException {
		ArrayList<String> lines = new ArrayList<String>();
		for (int i = 0; i < list.getSize(); i++)
			lines.add(BA.ObjectToString(list.Get(i)));
		Files.write(new java.io.File(dir, fileName).toPath(), lines, StandardCharsets.UTF_8);
	}

	public static List ReadList(String dir, String fileName) throws IOException {
		List list = new List();
		list.Initialize();
		for (String line : Files.readAllLines(new java.io.File(dir, fileName).toPath(), StandardCharsets.UTF_8))
			list.Add(line);
		return list;
	}
}
