/*
 * JUnit 4 tests that drive the static routines of makeTextFile with small inputs written to disk,
 * then compare the text files they produce byte for byte. write builds the inputs, file places
 * names in the per-test temporary folder, and take reads each result and then deletes it. Several
 * routines read from or write to fixed absolute directories or the working directory. Tests for
 * those routines create the directories first and remove the inputs afterwards. A missing input
 * path is expected to be reported, with no exception thrown.
 */
package briviNex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class makeTextFileTest {

	/**
	 * A fresh root is made before each test and removed after it, so the repeated names such as
	 * in.arff and out.txt never collide between tests.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * mkdirs is needed because some targets sit in fixed directories that may not exist yet.
	 * Returning f lets a call be nested inside another call's arguments. f must have a parent, or
	 * getParentFile gives null.
	 */
	private static File write(File f, String content) throws IOException {
		f.getParentFile().mkdirs();
		Files.write(f.toPath(), content.getBytes(StandardCharsets.UTF_8));
		return f;
	}

	// reads the file and deletes it, so files made under /Users/user/... do not stay
	private static String take(File f) throws IOException {
		// If the routine never wrote f, readAllBytes throws IOException and the test fails. The
		// result of delete is ignored.
		String content = new String(Files.readAllBytes(f.toPath()),
				StandardCharsets.UTF_8);
		f.delete();
		return content;
	}

	private File file(String name) {
		return new File(tmp.getRoot(), name);
	}

	/**
	 * There are two data rows after the blank line, and the last attribute holds the cluster
	 * label.
	 */
	private static final String ARFF = "@relation r\n@attribute a numeric\n"
			+ "@attribute c {cluster0,cluster1}\n@data\n\n0.1,cluster1\n0.2,cluster0\n";

	/**
	 * The map sends row 1 to id 7 and row 2 to id 3. Row 1 (cluster1) becomes "7 1 1" and row 2
	 * (cluster0) becomes "3 0 1", followed by one extra empty line.
	 */
	@Test
	public void mainWritesDocClusterLines() throws IOException {
		File arff = write(file("in.arff"), ARFF);
		File map = write(file("map.txt"), "1 , 7\n2 , 3\n");
		File out = file("out.txt");
		makeTextFile.main(new String[] { arff.getPath(), out.getPath(),
				map.getPath() });
		assertEquals("7 1 1\n3 0 1\n\n", take(out));
	}

	/**
	 * The map covers only row 1 of the two data rows, and the test expects a NullPointerException.
	 */
	@Test(expected = NullPointerException.class)
	public void mainThrowsForRowMissingFromMap() throws IOException {
		File arff = write(file("in.arff"), ARFF);
		File map = write(file("map.txt"), "1 , 7\n");
		makeTextFile.main(new String[] { arff.getPath(),
				file("out.txt").getPath(), map.getPath() });
	}

	/**
	 * Each call gets a nonexistent input and must return normally without creating the output file
	 * or the map file.
	 */
	@Test
	public void missingInputFilesAreReportedNotThrown() {
		String missing = file("missing.txt").getPath();
		File out = file("out.txt");
		makeTextFile.ConvertMalletFileToWekaCSV(missing, out.getPath(),
				file("map.txt").getPath(), 2);
		makeTextFile.AssignNewDataToClusters(missing, out.getPath());
		makeTextFile.readReviewerTopicFile(missing, out.getPath(), 2);
		makeTextFile.writeVectorFile(missing, out.getPath());
		makeTextFile.writeQueryPaper(missing, tmp.getRoot().getPath() + "/");
		makeTextFile.main(new String[] { missing, out.getPath(), missing });
		makeTextFile.readTextOnlineClusterFile("missingOnlineTest");
		makeTextFile.readTextOfflineClusterFile("missingOfflineTest");
		assertFalse(out.exists());
		assertFalse(file("map.txt").exists());
	}

	/**
	 * Ids come from the number in each file name, 7 and 3. The row for id 3 comes first. The
	 * header counts topics 1 to 3, and the map pairs each new row number with its id.
	 */
	@Test
	public void convertMalletFileToWekaCSVSortsRowsById() throws IOException {
		File in = write(file("doctopics.txt"),
				"0\tfile:/x/7.txt\t0.1\t0.2\t0.7\n1\tfile:/x/3.txt\t0.5\t0.25\t0.25\n");
		File out = file("weka.csv");
		File map = file("map.txt");
		makeTextFile.ConvertMalletFileToWekaCSV(in.getPath(), out.getPath(),
				map.getPath(), 3);
		assertEquals("1\t2\t3\n0.5\t0.25\t0.25\n0.1\t0.2\t0.7\n", take(out));
		assertEquals("1 , 3\n2 , 7\n", take(map));
	}

	/**
	 * A try/catch is used instead of expected, because the first call must succeed before the bad
	 * row "x" is checked.
	 */
	@Test
	public void assignNewDataToClustersParsesIdsAndWritesNothing()
			throws IOException {
		File out = file("new.txt");
		makeTextFile.AssignNewDataToClusters(
				write(file("ok.csv"), "1,2\n3,4\n").getPath(), out.getPath());
		assertFalse(out.exists());
		try {
			makeTextFile.AssignNewDataToClusters(
					write(file("bad.csv"), "1,2\n3,x\n").getPath(),
					out.getPath());
			throw new AssertionError("expected NumberFormatException");
		} catch (NumberFormatException e) {
		}
	}

	/**
	 * Document 1 with its tags removed matches paper a, and document 2 matches paper b. Document 3
	 * holds both texts but is not listed. .DS_Store produces no entry.
	 */
	@Test
	public void findPaperForEachRListsPapersFoundInCleanedDocuments()
			throws IOException {
		File docs = tmp.newFolder("docs");
		write(new File(docs, "1.txt"), "<DOC>\n<p>alpha beta</p>\n</DOC>\n");
		write(new File(docs, "2.txt"), "<b>gamma</b>\ndelta\n");
		write(new File(docs, "3.txt"), "alpha beta\ngamma\n");
		File papers = tmp.newFolder("papers");
		write(new File(papers, "a.txt"), "alpha beta\n");
		write(new File(papers, "b.txt"), "gamma\n");
		write(new File(papers, ".DS_Store"), "");
		makeTextFile.FindPaperForEachR(3, docs.getPath() + "/",
				papers.getPath());
		// accos.csv is written relative to the working directory, so take removes it from there.
		assertEquals("1\ta\n2\tb\n", take(new File("accos.csv")));
	}

	/**
	 * Files are moved, not copied, into the fixed papers2 directory and numbered from 1. Listing
	 * order is not fixed, so contents are compared as a set.
	 */
	@Test
	public void renameFilesMovesFilesToNumberedPapers() throws IOException {
		File dir = tmp.newFolder("in");
		write(new File(dir, "x.txt"), "X");
		write(new File(dir, "y.txt"), "Y");
		write(new File(dir, ".DS_Store"), "");
		new File("/Users/user/Desktop/papers2").mkdirs();
		makeTextFile.renameFiles(dir.getPath());
		assertEquals(new HashSet<String>(Arrays.asList("X", "Y")),
				new HashSet<String>(Arrays.asList(
						take(new File("/Users/user/Desktop/papers2/1.txt")),
						take(new File("/Users/user/Desktop/papers2/2.txt")))));
		// Only .DS_Store is left, which shows that it is skipped by the move.
		assertArrayEquals(new String[] { ".DS_Store" }, dir.list());
	}

	/**
	 * Lines are numbered across documents. "first" is 1, the blank line is 2, "second" is 3 and
	 * "third" is 4.
	 */
	@Test
	public void createTextFileForEachPaperNumbersLinesAcrossDocuments()
			throws IOException {
		File docs = tmp.newFolder("docs");
		write(new File(docs, "1.txt"), "<DOC>\n<p>first</p>\n\nsecond\n</DOC>\n");
		// 2.txt is missing: it is reported and the next document is still read
		write(new File(docs, "3.txt"), "<i>third</i>\n");
		write(new File(docs, "4.txt"), "not read\n");
		File out = tmp.newFolder("out");
		makeTextFile.CreateTextFileForEachPaper(4, docs.getPath() + "/",
				out.getPath() + "/");
		assertEquals("first", take(new File(out, "1.txt")));
		assertEquals("", take(new File(out, "2.txt")));
		assertEquals("second", take(new File(out, "3.txt")));
		assertEquals("third", take(new File(out, "4.txt")));
		// Each take deletes its file, so an empty folder proves exactly four files were written
		// and none came from 4.txt.
		assertEquals(0, out.list().length);
	}

	@Test
	public void readReviewerTopicFileWritesBinaryRows() throws IOException {
		File in = write(file("rel.txt"), "2\tT1 T3\n1\tT2\n");
		File out = file("vect.csv");
		makeTextFile.readReviewerTopicFile(in.getPath(), out.getPath(), 3);
		// Reviewer 2 has topics 1 and 3, and reviewer 1 has topic 2. Rows are sorted by reviewer,
		// with 1 at each topic position, and every field ends with a comma.
		assertEquals("Features,1,2,3,\n1, 0, 1, 0, \n2, 1, 0, 1, \n", take(out));
	}

	/**
	 * The cluster routines read the name given here and write name plus ".csv" in this directory.
	 */
	private static final String CLUSTER_DIR = "/Users/user/Desktop/CMPUT697/ProjectOutFile/";

	@Test
	public void readTextOnlineClusterFileWritesLabelsInDocOrder()
			throws IOException {
		// Each line pairs a document with its label: doc 3 gets 1, doc 1 gets 2 and doc 2 gets 1.
		// Output in document order is therefore 2, 1, 1.
		File in = write(new File(CLUSTER_DIR + "onlineTest"), "3 1\n\n1 2\n2 1\n");
		makeTextFile.readTextOnlineClusterFile("onlineTest");
		in.delete();
		assertEquals("2 , 1 , 1 , \n", take(new File(CLUSTER_DIR
				+ "onlineTest.csv")));
	}

	@Test
	public void readTextOfflineClusterFileWritesLabelsInDocOrder()
			throws IOException {
		// Each line lists a cluster and its documents: cluster 1 holds docs 3 and 2, and cluster 0
		// holds doc 1. This gives 0, 1, 1 in document order.
		File in = write(new File(CLUSTER_DIR + "offlineTest"), "1: 3 2\n0: 1\n");
		makeTextFile.readTextOfflineClusterFile("offlineTest");
		in.delete();
		assertEquals("0 , 1 , 1 , \n", take(new File(CLUSTER_DIR
				+ "offlineTest.csv")));
	}

	@Test
	public void readQueryFileSplitsAtTagLines() throws IOException {
		// readQueryFile takes no arguments and uses fixed paths, so the output directory is
		// created first.
		String dir = "/Users/user/Downloads/RevieweData/";
		new File(dir + "CollectionTextBase").mkdirs();
		File in = write(new File(dir + "queryAbstract.txt"),
				"dropped\n<Q1>\nline a\nline b\n<Q2>\nline c\n");
		makeTextFile.readQueryFile();
		in.delete();
		assertEquals("line a\nline b\n", take(new File(dir
				+ "CollectionTextBase/P1.txt")));
		assertEquals("line c\n\n", take(new File(dir
				+ "CollectionTextBase/P2.txt")));
	}

	@Test
	public void writeVectorFileWritesNameAndValues() throws IOException {
		// The # header line is skipped. Each row becomes the number from its file name followed by
		// its values.
		File in = write(file("doctopics.txt"), "#doc name topic\n"
				+ "0\tfile:/x/7.txt\t0.1\t0.9\n1\tfile:/x/3.txt\t0.6\t0.4\n");
		File out = file("vectors.csv");
		makeTextFile.writeVectorFile(in.getPath(), out.getPath());
		assertEquals("7,0.1,0.9\n3,0.6,0.4\n\n", take(out));
	}

	@Test
	public void writeTrecTexFileWritesOneTrectextPerFile() throws IOException {
		File dir = tmp.newFolder("in");
		File a = write(new File(dir, "a.txt"), "one\ntwo\n");
		File b = write(new File(dir, "b.txt"), "three\n");
		write(new File(dir, ".DS_Store"), "");
		File out = tmp.newFolder("out");
		File build = new File(
				"/Users/user/Desktop/CommunityBasedForPapers/buildFile.txt");
		build.getParentFile().mkdirs();
		makeTextFile.writeTrecTexFile(dir.getPath() + "/", out.getPath() + "/");
		// The lines of a file are joined without a separator, so "one" and "two" become "onetwo".
		assertEquals("<DOC>\n<DOCNO>a</DOCNO>\n<TEXT>\nonetwo\n</TEXT>\n</DOC>\n",
				take(new File(out, "a.trectext")));
		assertEquals("<DOC>\n<DOCNO>b</DOCNO>\n<TEXT>\nthree\n</TEXT>\n</DOC>\n",
				take(new File(out, "b.trectext")));
		assertEquals(0, out.list().length);
		// The build file lists the absolute path of each input once, compared as a set because
		// listing order varies.
		assertEquals(new HashSet<String>(Arrays.asList(a.getAbsolutePath(),
				b.getAbsolutePath())), new HashSet<String>(Arrays.asList(take(
				build).split("\n"))));
	}

	@Test
	public void writeQueryPaperWritesOneFilePerQuery() throws IOException {
		// The leading blank line makes no file. The number in each tag becomes the file name, and
		// lines keep their newlines.
		File in = write(file("queries.txt"),
				"\n<QUERY 12>\nfoo\nbar\n<QUERY 7>\nbaz\n");
		File out = tmp.newFolder("out");
		makeTextFile.writeQueryPaper(in.getPath(), out.getPath() + "/");
		assertEquals("foo\nbar\n", take(new File(out, "12.txt")));
		assertEquals("baz\n", take(new File(out, "7.txt")));
	}
}
