/*
 * Stores, reads and deletes files under a configurable root directory, and setRootDir must run
 * first because every path is built by string concatenation onto rootDir. upload names stored
 * files itself and returns a root-relative path. readFile and the delete methods take such paths
 * and resolve them through getRealPath, which rejects any path that normalizes to outside the
 * root.
 */
package com.braratix.framework.util;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.UUID;

/**
 * <p/>
 * <b>本地文件上传，读取，删除的工具类</b>
 * <p/>
 */
public class FastClient {
    private String rootDir;

    public void setRootDir(String rootDir) {
        this.rootDir = rootDir;
    }

    private String getRealPath(String fileName){
    	// Path.startsWith compares whole name elements. With root /data, the name ../etc
    	// normalizes to /etc and is rejected, and /data2 would not count as inside /data either.
    	String realPath = rootDir + (fileName.startsWith("/")?fileName:"/"+fileName);
    	Path base = Paths.get(rootDir + "/").toAbsolutePath().normalize();
    	Path target = Paths.get(realPath).toAbsolutePath().normalize();
    	if (!target.startsWith(base)) {
    		throw new IllegalArgumentException("文件路径不在根目录内: " + fileName);
    	}
    	return realPath;
    }
    
    /**
     * 上传
     *
     * @param dir 文件夹
     * @param data 需要上传二进制数据
     * @param fileName 文件名
     * @throws Exception
     */
    public String upload(String dir, byte[] data, String fileName) throws Exception {
        if (data.length < 1) {
            throw new RuntimeException("不能上传空数据");
        }
        // Only the text from the last dot is kept, so photo.tar.gz is stored as <uuid>.gz and a
        // name without a dot gets no extension.
        int dot = fileName.lastIndexOf(".");
        fileName = UUID.randomUUID() + (dot < 0 ? "" : fileName.substring(dot));
        // dir is appended directly, so it should start with a slash: root /data and dir /img give
        // /data/img/.
        String filePath = rootDir + dir + "/";
        MyFile.byte2File(data, filePath, fileName);
        return dir + "/" + fileName;
    }
    
    /**
     * 根据上传id批量删除数据
     *
     * @param idList 上传id
     * @throws Exception
     */
    public void deleteFilesByIds(List<String> idList) throws Exception {
        deleteFilesByIds(idList, true);
    }

    public void deleteFilesByIds(List<String> idList, Boolean ignoreFail) throws Exception {
        for (String id : idList) {
        	// An id outside the root throws and stops the loop, leaving the earlier ids already
        	// deleted.
        	MyFile.deleteDir(getRealPath(id));
        }
    }

    public void delete_file(String filePath) {
    	MyFile.deleteDir(getRealPath(filePath));
    }
    
    public byte[] readFile(String filePath) throws Exception{
    	byte[] result = new byte[0];
    	ByteArrayOutputStream ops = null;
		InputStream ips = null;
		try {
			ips = new FileInputStream(getRealPath(filePath));
			ops = new ByteArrayOutputStream();
		    byte[] buf = new byte[128];
		    int len = -1;
			// Copies the file in 128-byte chunks until read returns -1, so an empty file yields an
			// empty array.
			while (-1 != (len = ips.read(buf))) {
				ops.write(buf, 0, len);
			}
			result = ops.toByteArray();
		} catch (FileNotFoundException e) {
			throw e;
		}finally{
			if(ips != null){
				try {
					ips.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			
			if(ops != null){
				try {
					ops.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return result;
    }
    
}
