/*
 * Reshapes text files from a topic-model and clustering workflow. Each public static method is a
 * standalone step that reads input files, parses them and writes new files.
 * ConvertMalletFileToWekaCSV writes a tab-separated value table plus a map from row number to
 * document id. readArrfFileToClusterText reads that same map, so it must run after the map exists.
 * Other steps clean and split tagged document collections, wrap files in TREC text markup, turn
 * reviewer topic lists into binary rows and flatten cluster assignment files. File and I/O
 * exceptions are printed and then swallowed, so a failed step can leave outputs missing or partly
 * written.
 */
package briviNex;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class makeTextFile {

	/**
	 * Each input line is tab-separated: column 1 is a file path and columns 2 onward are numbers.
	 * The document id is the part of the path after the last slash, with the ".txt" text removed,
	 * parsed as an int. For example, "0\t/x/5.txt\t0.1\t0.9" gives key 5 with values [0.1, 0.9].
	 */
	public static void ConvertMalletFileToWekaCSV(String path, String outPath,
			String map, int numTopics) {

		// A TreeMap keeps document ids in ascending order, which fixes both the row order of the
		// table and the row numbers in the map. Values from repeated lines for the same id are
		// appended to one list.
		Map<Integer, ArrayList<Double>> PTopics = new TreeMap<Integer, ArrayList<Double>>();
		try {
			BufferedReader reader = new BufferedReader(new FileReader(path));
			BufferedWriter writer = new BufferedWriter(
					new OutputStreamWriter(new FileOutputStream(outPath)));
			BufferedWriter writerMap = new BufferedWriter(
					new OutputStreamWriter(new FileOutputStream(map)));

			String line = reader.readLine();
			while (line != null) {
				String[] Topics = line.split("\t");
				String name = Topics[1].substring(
						Topics[1].lastIndexOf("/") + 1, Topics[1].length());
				name = name.replaceAll(".txt", "");

				for (int i = 2; i < Topics.length; i++)

				{
					if (PTopics.containsKey(Integer.parseInt(name)))
						PTopics.get(Integer.parseInt(name)).add(
								Double.parseDouble(Topics[i]));
					else {
						ArrayList<Double> vals = new ArrayList<Double>();
						vals.add(Double.parseDouble(Topics[i]));

						PTopics.put(Integer.parseInt(name), vals);
					}
				}
				line = reader.readLine();
			}
			reader.close();

			// Writes the header as 1 to numTopics separated by tabs. For numTopics = 3 it writes
			// "1\t2\t3\n", and the last number is written separately so that the line ends in a
			// newline instead of a tab.
			for (int i = 1; i < numTopics; i++) {
				writer.append(i + "\t");
			}
			writer.append(numTopics + "\n");
			// cid counts rows from 1 in key order, so data row n of the output always matches the
			// map line "n , key".
			int cid = 1;
			for (int key : PTopics.keySet()) {

				// map line: sequential row id , original document id
				writerMap.append(cid + " , " + key + "\n");
				int count = 1;
				for (double d : PTopics.get(key)) {
					// The count check puts a newline after the last value of a list and a tab
					// after every other value. For [0.1, 0.9] it writes "0.1\t0.9\n".
					if (count != PTopics.get(key).size())
						writer.append(d + "\t");
					else
						writer.append(d + "\n");

					count++;
				}
				cid++;
			}
			writer.close();
			writerMap.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Makes two passes over the same path. The first pass joins all lines, splits on commas and
	 * groups positions by cluster id. The second pass skips the first line and parses each later
	 * line as comma-separated doubles, keyed by a row number that starts at 1.
	 */
	public static void AssignNewDataToClusters(String path, String newPath) {

		Map<Integer, ArrayList<Integer>> Pclusters = new HashMap<Integer, ArrayList<Integer>>();
		try {
			BufferedReader reader = new BufferedReader(new FileReader(path));
			String line = reader.readLine();

			String content = "";
			while (line != null) {
				content += line;
				line = reader.readLine();
			}
			reader.close();
			String[] clusters = content.split(",");
			// docID is the 1-based position of each token in the comma-split content. A file
			// "2,1,2" gives cluster 2 -> [1, 3] and cluster 1 -> [2].
			int docID = 1;
			for (String cid : clusters) {
				if (Pclusters.containsKey(Integer.parseInt(cid)))
					Pclusters.get(Integer.parseInt(cid)).add(docID);
				else {
					ArrayList<Integer> docs = new ArrayList<Integer>();
					docs.add(docID);
					Pclusters.put(Integer.parseInt(cid), docs);
				}
				docID++;
			}

			Map<Integer, ArrayList<Double>> PVectors = new HashMap<Integer, ArrayList<Double>>();
			reader = new BufferedReader(new FileReader(path));
			line = reader.readLine();

			line = reader.readLine();
			int pID = 1;
			while (line != null) {
				String[] attr = line.split(",");
				ArrayList<Double> d = new ArrayList<Double>();
				for (String attrValue : attr) {
					d.add(Double.parseDouble(attrValue));
				}
				PVectors.put(pID, d);
				line = reader.readLine();
				pID++;
			}
			reader.close();

		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	/**
	 * For documents 1 to numDocs - 1, builds the cleaned text of path + id + ".txt" and writes
	 * "docID\tpaperName" to accos.csv in the working directory for each paper file under newPath
	 * whose text is contained in that document. The path and newPath arguments must end with a
	 * separator, because names are joined to them directly.
	 */
	public static void FindPaperForEachR(int numDocs, String path,
			String newPath) {

		BufferedWriter writer = null;
		try {
			writer = new BufferedWriter(new FileWriter(
					"accos.csv"));
			for (int docID = 1; docID < numDocs; docID++) {
				String fileName = path + String.valueOf(docID) + ".txt";
				BufferedReader reader = new BufferedReader(new FileReader(
						fileName));

				System.out.println("reader Path is : " + fileName);

				String line = reader.readLine();

				String content = "";

				while (line != null) {
					// Lines holding any document or page wrapper marker are dropped entirely.
					// Other lines that contain "<" only lose the listed inline tags and entities,
					// and the rest of the line is kept.
					if (line.contains("<DOC>") || line.contains("</DOC>")
							|| line.contains("<DOCNO>")
							|| line.contains("</DOCNO>")
							|| line.contains("<html>")
							|| line.contains("</html>")
							|| line.contains("<body>")
							|| line.contains("</body>")) {
						line = reader.readLine();
						continue;
					} else if (line.contains("<")) {
						line = line.replaceAll("<p>", "");
						line = line.replaceAll("</p>", "");

						line = line.replaceAll("<b>", "");
						line = line.replaceAll("</b>", "");

						line = line.replaceAll("<i>", "");
						line = line.replaceAll("</i>", "");

						line = line.replaceAll("<par>", "");
						line = line.replaceAll("</par>", "");

						line = line.replaceAll("<italic>", "");
						line = line.replaceAll("</italic>", "");

						line = line.replaceAll("&#60;i>", "");
						line = line.replaceAll("&#60;/i>", "");

						line = line.replaceAll("<subscrpt>", "");
						line = line.replaceAll("</subscrpt>", "");

						line = line.replaceAll("</sc>", "");
						line = line.replaceAll("<sc>", "");

						line = line.replaceAll("&ldquo;", "");
						line = line.replaceAll("&rdquo;", "");
						content += line + "\n";

					} else {
						content += line + "\n";
					}

					line = reader.readLine();
				}
				reader.close();
				// record every paper file whose text appears in this document
				File folder = new File(newPath);
				for (File f : folder.listFiles()) {
					if (f.isFile())
						if (!f.getName().equalsIgnoreCase(".DS_Store")) {
							BufferedReader in = new BufferedReader(
									new FileReader(f.getAbsolutePath()));
							// The paper's text is rebuilt with a newline after every line, the
							// same way content is built, so a match needs whole lines that line up
							// in both files.
							String paperC = "";
							String paperl = "";
							while ((paperl = in.readLine()) != null)
								paperC += paperl + "\n";
							in.close();
							if (content.contains(paperC)) {
								System.out.println(docID
										+ "\t"
										+ f.getName().replaceAll(".txt", ""));
								writer.write(docID
										+ "\t"
										+ f.getName().replaceAll(".txt", "")
										+ "\n");
							}
						}
				}
			}
			writer.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (writer != null)
				try {
					writer.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
		}

	}

	/**
	 * Moves each regular file except .DS_Store into a fixed folder under the names 1.txt, 2.txt
	 * and so on. The numbers follow the order of File.listFiles, which Java does not guarantee.
	 */
	public static void renameFiles(String path) {
		int paper = 1;

		File folder = new File(path);
		for (File f : folder.listFiles()) {
			System.out.println("file name is : " + f.getName());
			if (f.isFile())
				if (!f.getName().equalsIgnoreCase(".DS_Store")) {
					File f2 = new File("/Users/user/Desktop/papers2/"
							+ String.valueOf(paper) + ".txt");
					System.out.println("File before change is : "
							+ f.getName());
					f.renameTo(f2);
					System.out.println("File after change is : "
							+ f2.getName());
					paper++;
				}
		}
	}

	/**
	 * Splits documents 1 to numDocs - 1 into one output file per line. The paper counter continues
	 * across documents, so the output files are numbered consecutively over the whole collection.
	 */
	public static void CreateTextFileForEachPaper(int numDocs, String path,
			String newPath)

	{
		int paper = 1;
		for (int docID = 1; docID < numDocs; docID++) {
			String fileName = path + String.valueOf(docID) + ".txt";
			try {

				BufferedReader reader = new BufferedReader(new FileReader(
						fileName));

				System.out.println("reader Path is : " + fileName);

				BufferedWriter writer = null;

				String line = reader.readLine();

				// each remaining line becomes its own numbered paper file
				while (line != null) {
					if (line.contains("<DOC>") || line.contains("</DOC>")
							|| line.contains("<DOCNO>")
							|| line.contains("</DOCNO>")
							|| line.contains("<html>")
							|| line.contains("</html>")
							|| line.contains("<body>")
							|| line.contains("</body>")) {
						line = reader.readLine();
						continue;
					}

					String output = newPath + String.valueOf(paper) + ".txt";
					System.out.println("writer Path is : " + output);

					// The output file is opened before the blank check. So a line that is empty or
					// a single space still creates an empty numbered file, and numbering counts
					// every non-marker line. No newline is written, so each file holds just the
					// cleaned line.
					writer = new BufferedWriter(new OutputStreamWriter(
							new FileOutputStream(output)));

					if (line.contains("<")) {

						line = line.replaceAll("<p>", "");
						line = line.replaceAll("</p>", "");

						line = line.replaceAll("<b>", "");
						line = line.replaceAll("</b>", "");

						line = line.replaceAll("<i>", "");
						line = line.replaceAll("</i>", "");

						line = line.replaceAll("<par>", "");
						line = line.replaceAll("</par>", "");

						line = line.replaceAll("<italic>", "");
						line = line.replaceAll("</italic>", "");

						line = line.replaceAll("&#60;i>", "");
						line = line.replaceAll("&#60;/i>", "");

						line = line.replaceAll("<subscrpt>", "");
						line = line.replaceAll("</subscrpt>", "");

						line = line.replaceAll("</sc>", "");
						line = line.replaceAll("<sc>", "");

						line = line.replaceAll("&ldquo;", "");
						line = line.replaceAll("&rdquo;", "");

						System.out.println("after write line is : " + line);

						if (!line.equals("") && !line.equals("\n")
								&& !line.equals(" ")) {
							writer.write(line);

						}
					} else if (!line.equals("") && !line.equals("\n")
							&& !line.equals(" ")) {
						writer.write(line);
					}

					line = reader.readLine();

					writer.close();
					paper++;
				}
				reader.close();

			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}

		}
	}

	/**
	 * Each input line is "id\tT1 T5 ..." and gives a reviewer id and a space-separated topic list.
	 * A repeated id replaces the earlier list, and the TreeMap writes reviewers in ascending id
	 * order.
	 */
	public static void readReviewerTopicFile(String rRel, String Evect,
			int numOfTopics) {

		Map<Integer, ArrayList<String>> eTopics = new TreeMap<Integer, ArrayList<String>>();
		try {
			BufferedReader reader = new BufferedReader(new FileReader(rRel));
			BufferedWriter writer = new BufferedWriter(
					new OutputStreamWriter(new FileOutputStream(Evect), "utf-8"));

			String line = reader.readLine();

			while (line != null) {
				String tokens[] = line.split("\t");
				String[] topics = tokens[1].split(" ");
				ArrayList<String> topicList = new ArrayList<String>();
				for (String t : topics) {
					topicList.add(t);

				}
				eTopics.put(Integer.parseInt(tokens[0]), topicList);

				line = reader.readLine();
			}
			reader.close();

			// The header row and each data row end with a trailing comma, for example
			// "Features,1,2,3," when numOfTopics is 3.
			writer.write("Features,");

			for (int i = 1; i <= numOfTopics; i++) {
				writer.append(i + ",");
			}
			writer.append("\n");
			// one binary row per reviewer: 1 if topic "T<i>" is listed
			for (int r : eTopics.keySet()) {
				writer.append(r + ", ");

				for (int i = 1; i <= numOfTopics; i++) {
					// The list is matched on exact strings, so "T1" does not match "T10". With
					// numOfTopics = 3 and the line "7\tT1 T3", the row written is "7, 1, 0, 1, ".
					if (eTopics.get(r).contains("T" + Integer.toString(i)))

						writer.append("1, ");
					else
						writer.append("0, ");
				}
				writer.append("\n");
			}
			writer.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Reads "doc cluster" lines from a fixed folder and writes every cluster label on one line in
	 * ascending document order, separated by " , ". The output goes to the input name plus ".csv".
	 */
	public static void readTextOnlineClusterFile(String name) {
		String fileName = "/Users/user/Desktop/CMPUT697/ProjectOutFile/"
				+ name;
		String outFileName = "/Users/user/Desktop/CMPUT697/ProjectOutFile/"
				+ name + ".csv";
		Map<Integer, String> clusters = new TreeMap<Integer, String>();
		BufferedWriter writer = null;
		try {
			BufferedReader reader = new BufferedReader(new FileReader(fileName));
			writer = new BufferedWriter(new OutputStreamWriter(
					new FileOutputStream(outFileName), "utf-8"));

			System.out.println("reader Path is : " + fileName);

			String line = reader.readLine();

			while (line != null) {

				String[] splits = line.split(" ");

				// A line that starts with a space has an empty first token and is skipped. If a
				// document appears more than once, its last label wins.
				if (!splits[0].trim().isEmpty())
					clusters.put(Integer.valueOf(splits[0].trim()),
							splits[1].trim());

				line = reader.readLine();
			}
			for (Integer key : clusters.keySet()) {
				System.out.println(key + " " + clusters.get(key) + "\n");
				writer.write(clusters.get(key) + " , ");
			}
			writer.write("\n");
			reader.close();
			writer.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Reverses cluster-to-documents lines into a document-to-cluster map. It then writes the
	 * labels on one line in ascending document order, in the same form as
	 * readTextOnlineClusterFile.
	 */
	public static void readTextOfflineClusterFile(String name) {
		String fileName = "/Users/user/Desktop/CMPUT697/ProjectOutFile/"
				+ name;
		String outFileName = "/Users/user/Desktop/CMPUT697/ProjectOutFile/"
				+ name + ".csv";
		Map<Integer, String> clusters = new TreeMap<Integer, String>();
		BufferedWriter writer = null;
		try {
			BufferedReader reader = new BufferedReader(new FileReader(fileName));
			writer = new BufferedWriter(new OutputStreamWriter(
					new FileOutputStream(outFileName), "utf-8"));

			System.out.println("reader Path is : " + fileName);

			String line = reader.readLine();

			// line format: "<cluster>: <doc> <doc> ..."
			while (line != null) {

				String[] splits = line.split(":");
				// Splitting " 4 7" on spaces gives a leading empty token, which the trim check
				// skips. So "2: 4 7" assigns cluster "2" to documents 4 and 7.
				String Docs[] = splits[1].split(" ");

				for (String docText : Docs) {

					if (!docText.trim().isEmpty())
						clusters.put(Integer.valueOf(docText.trim()),
								splits[0].trim());
				}
				line = reader.readLine();
			}
			for (Integer key : clusters.keySet()) {
				System.out.println(key + " " + clusters.get(key) + "\n");
				writer.write(clusters.get(key) + " , ");
			}
			writer.write("\n");
			reader.close();
			writer.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * The map file holds "row , docId" lines in the form that ConvertMalletFileToWekaCSV writes.
	 * Each data row of the clustered file is numbered from 1 and written as "docId cluster 1".
	 */
	public static void readArrfFileToClusterText(String path, String outPath,
			String map) {

		Map<Integer, Integer> mapE = new HashMap<Integer, Integer>();

		BufferedWriter writer = null;
		try {
			BufferedReader reader = new BufferedReader(new FileReader(path));

			BufferedReader readerMap = new BufferedReader(new FileReader(map));

			writer = new BufferedWriter(new OutputStreamWriter(
					new FileOutputStream(outPath), "utf-8"));

			String line = readerMap.readLine();
			while (line != null) {

				String[] Ex = line.split(",");

				mapE.put(Integer.parseInt(Ex[0].trim()),
						Integer.parseInt(Ex[1].trim()));

				line = readerMap.readLine();
			}
			readerMap.close();
			line = reader.readLine();

			int docID = 1;
			// skip ARFF header lines and blanks; last attribute holds "clusterN"
			while (line != null) {

				// Lines that contain "@" (ARFF header lines) and empty lines are skipped without
				// advancing docID. Row numbers therefore count data rows only, matching the table
				// rows that the map describes.
				if (line.contains("@") || line.isEmpty()) {
					line = reader.readLine();
					continue;
				}
				String[] splits = line.split(",");
				String s = splits[splits.length - 1];

				int lastIndex = s.lastIndexOf("cluster");
				// "cluster" has seven characters, so adding 7 takes the text after the label. A
				// last field of "cluster3" gives "3".
				String cid = s.substring((lastIndex + 7));

				// The lookup is unboxed into an int, so the map must have an entry for every data
				// row number.
				int pID = mapE.get(docID);

				writer.write(pID + " " + cid + " " + 1 + "\n");
				line = reader.readLine();
				docID++;
			}

			writer.write("\n");
			reader.close();
			writer.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Splits a fixed query file into files P1.txt, P2.txt and so on. Each line that contains "<"
	 * closes the current file and starts the next one. Lines before the first such line are
	 * dropped because no writer is open yet.
	 */
	public static void readQueryFile() {

		String fileName = "/Users/user/Downloads/RevieweData/queryAbstract.txt";
		BufferedWriter writer = null;
		try {
			BufferedReader reader = new BufferedReader(new FileReader(fileName));

			System.out.println("reader Path is : " + fileName);

			String line = reader.readLine();

			int docID = 0;
			// a line containing "<" starts a new output file
			while (line != null) {

				if (line.contains("<")) {

					if (writer != null) {
						System.out.println("For Doc id " + docID
								+ " file is closed!");
						writer.close();
					}
					System.out.println("line is " + line);
					docID++;
					String fileNameOut = "P" + String.valueOf(docID);

					String output = "/Users/user/Downloads/RevieweData/CollectionTextBase/"
							+ fileNameOut + ".txt";

					writer = new BufferedWriter(new OutputStreamWriter(
							new FileOutputStream(output), "utf-8"));

				} else {

					if (writer != null) {
						System.out.println("line is " + line);
						writer.write(line + "\n");
					}
				}

				line = reader.readLine();

			}
			writer.write("\n");
			reader.close();
			writer.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Rewrites each line that contains ".txt" as the bare file name followed by its values, all
	 * comma-separated. Lines without ".txt" are left out of the output.
	 */
	public static void writeVectorFile(String fileName, String output) {

		try {
			BufferedReader reader = new BufferedReader(new FileReader(fileName));
			BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(
					new FileOutputStream(output), "utf-8"));

			System.out.println("reader Path is : " + fileName);
			System.out.println("writer Path is : " + output);
			String line = reader.readLine();

			while (line != null) {
				int pLast = line.lastIndexOf(".txt");
				if (pLast != -1) {
					int slast = line.lastIndexOf("/");

					System.out.println("slast is : " + slast);

					String nameFile = line.substring(slast + 1, pLast);

					// drop ".txt" and the following separator
					line = line.substring(pLast + 5);
					line = line.replaceAll("\t", ",");

					writer.write(nameFile + "," + line + "\n");
				}
				line = reader.readLine();

			}

			writer.write("\n");
			reader.close();
			writer.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	/**
	 * For every regular file in path except .DS_Store, appends its absolute path to a fixed build
	 * list. It also writes newPath + name + ".trectext" with the text wrapped in DOC, DOCNO and
	 * TEXT elements. The path argument must end with a separator.
	 */
	public static void writeTrecTexFile(String path, String newPath) {
		try {

			String buildFile = "/Users/user/Desktop/CommunityBasedForPapers/buildFile.txt";
			BufferedWriter bwriter = new BufferedWriter(new OutputStreamWriter(
					new FileOutputStream(buildFile), "utf-8"));
			File folder = new File(path);
			for (File f : folder.listFiles()) {
				if (f.isFile())
					if (!f.getName().equalsIgnoreCase(".DS_Store")) {

						bwriter.write(f.getAbsolutePath() + "\n");

						String fileName = path + f.getName();
						String docID = f.getName().replaceAll(".txt", "");
						String output = newPath + docID + ".trectext";
						BufferedReader reader = new BufferedReader(
								new FileReader(fileName));

						BufferedWriter writer = new BufferedWriter(
								new OutputStreamWriter(new FileOutputStream(
										output), "utf-8"));

						System.out.println("reader Path is : " + fileName);
						System.out.println("writer Path is : " + output);
						String line = reader.readLine();

						String content = "";
						while (line != null) {

							// Lines are joined with no separator, so the TEXT body is written as a
							// single line.
							content += line;
							line = reader.readLine();
						}
						reader.close();
						writer.append("<DOC>\n");

						writer.append("<DOCNO>" + docID + "</DOCNO>\n");

						writer.append("<TEXT>\n");
						writer.append(content + "\n");
						writer.append("</TEXT>\n");
						writer.append("</DOC>\n");

						writer.close();

					}
			}
			bwriter.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Splits the input at lines containing "<QUERY". Each such line starts a new file pathR + qid
	 * + ".txt", and the lines after it are copied into that file until the next query line.
	 */
	public static void writeQueryPaper(String pathF, String pathR) {

		BufferedWriter writer = null;

		try {
			BufferedReader reader = new BufferedReader(new FileReader(pathF));

			System.out.println("reader Path is : " + pathF);

			String line = reader.readLine();

			while (line != null) {
				if (line.contains("<QUERY")) {
					if (writer != null)
						writer.close();
					// The id starts seven characters after the "<", past "<QUERY" and one
					// separator, and it ends at the first ">". For "<QUERY 12>" this gives qid
					// "12".
					String qid = line.substring(line.indexOf("<") + 7,
							line.indexOf(">"));
					System.out.println(qid);

					writer = new BufferedWriter(
							new OutputStreamWriter(new FileOutputStream(pathR
									+ qid + ".txt")));
				} else {
					System.out.println("line is : " + line);
					if (writer != null)
						writer.write(line + "\n");
				}
				line = reader.readLine();
			}
			reader.close();
			if (writer != null)
				writer.close();

		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Runs only the ARFF-to-cluster step. The arguments are the clustered input file, the output
	 * file and the row-to-document map file, in that order.
	 */
	public static void main(String[] args) {

		readArrfFileToClusterText(args[0], args[1], args[2]);
	}

}
