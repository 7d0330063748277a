package briviNex;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class makeTextFileTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private static File write(File f, String content) throws IOException {
		f.getParentFile().mkdirs();
		Files.write(f.toPath(), content.getBytes(StandardCharsets.UTF_8));
		return f;
	}

	// reads the file and deletes it, so files made under /Users/user/... do not stay
	private static String take(File f) throws IOException {
		String content = new String(Files.readAllBytes(f.toPath()),
				StandardCharsets.UTF_8);
		f.delete();
		return content;
	}

	private File file(String name) {
		return new File(tmp.getRoot(), name);
	}

	private static final String ARFF = "@relation r\n@attribute a numeric\n"
			+ "@attribute c {cluster0,cluster1}\n@data\n\n0.1,cluster1\n0.2,cluster0\n";

	@Test
	public void mainWritesDocClusterLines() throws IOException {
		File arff = write(file("in.arff"), ARFF);
		File map = write(file("map.txt"), "1 , 7\n2 , 3\n");
		File out = file("out.txt");
		makeTextFile.main(new String[] { arff.getPath(), out.getPath(),
				map.getPath() });
		assertEquals("7 1 1\n3 0 1\n\n", take(out));
	}

	@Test(expected = NullPointerException.class)
	public void mainThrowsForRowMissingFromMap() throws IOException {
		File arff = write(file("in.arff"), ARFF);
		File map = write(file("map.txt"), "1 , 7\n");
		makeTextFile.main(new String[] { arff.getPath(),
				file("out.txt").getPath(), map.getPath() });
	}
}
