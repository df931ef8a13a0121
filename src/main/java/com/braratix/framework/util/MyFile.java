/*
 * Writes a byte array into a named file under a directory that is created first if needed, and
 * deletes a file or a whole directory tree depth-first so each folder is already empty when its
 * own delete runs.
 */
package com.braratix.framework.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * <p/>
 * <b>本地文件写入，删除的工具类</b>
 * <p/>
 */
public class MyFile {

	/**
	 * 将二进制数据写入文件，目录不存在时创建
	 *
	 * @param data 二进制数据
	 * @param filePath 文件夹
	 * @param fileName 文件名
	 * @throws IOException
	 */
	public static void byte2File(byte[] data, String filePath, String fileName) throws IOException {
		File dir = new File(filePath);
		// The result of mkdirs is ignored; if the directory still does not exist, the stream
		// constructor below throws instead.
		dir.mkdirs();
		FileOutputStream fos = new FileOutputStream(new File(dir, fileName));
		try {
			fos.write(data);
		} finally {
			fos.close();
		}
	}

	/**
	 * 删除文件，或文件夹及其中全部内容
	 *
	 * @param path 文件或文件夹路径
	 * @return 是否已删除
	 */
	public static boolean deleteDir(String path) {
		File file = new File(path);
		File[] children = file.listFiles();
		if (children != null) {
			for (File child : children) {
				// The recursive result is dropped, so one child that fails to delete only shows up
				// as a false return for its parent.
				deleteDir(child.getPath());
			}
		}
		return file.delete();
	}
}
