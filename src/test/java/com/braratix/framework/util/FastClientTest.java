/*
 * Tests FastClient as a file store under a temporary root. upload returns a root-relative path
 * made of the folder, a 36-character hex-and-dash name and the original extension. That path reads
 * the bytes back and deletes them. Bulk deletion must handle both files and folders, and empty
 * data or a path that escapes the root must be refused.
 */
package com.braratix.framework.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FastClientTest {
	@Rule
	public TemporaryFolder root = new TemporaryFolder();
	private FastClient client = new FastClient();
	private byte[] data = "hello".getBytes();

	@Before
	public void setUp() {
		// Each test gets a fresh TemporaryFolder as root, so stored files never carry over between
		// tests.
		client.setRootDir(root.getRoot().getPath());
	}

	@Test
	public void uploadReadDelete() throws Exception {
		String path = client.upload("/img", data, "a.png");
		assertTrue(path, path.matches("/img/[0-9a-f-]{36}\\.png"));
		assertArrayEquals(data, client.readFile(path));
		client.delete_file(path);
		assertThrows(FileNotFoundException.class, () -> client.readFile(path));
		// A file name with no dot gets a stored name with no extension.
		assertTrue(client.upload("/img", data, "README").matches("/img/[0-9a-f-]{36}"));
	}

	@Test
	public void deleteFilesByIdsRemovesFilesAndFolders() throws Exception {
		String file = client.upload("/a", data, "x.txt");
		client.upload("/b/c", data, "y.txt");
		client.deleteFilesByIds(Arrays.asList(file, "/b"));
		assertFalse(new File(root.getRoot(), file).exists());
		assertFalse(new File(root.getRoot(), "b").exists());
		// Deleting a file by path leaves its parent folder in place.
		assertTrue(new File(root.getRoot(), "a").exists());
	}

	@Test(expected = RuntimeException.class)
	public void emptyDataIsRefused() throws Exception {
		client.upload("/img", new byte[0], "a.png");
	}

	@Test(expected = IllegalArgumentException.class)
	public void pathOutOfRootIsRefused() throws Exception {
		client.readFile("../x");
	}
}
