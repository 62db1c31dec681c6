/*
 * Writes uploaded files into the image folder named by UnnApplicationListener, creating it when
 * absent, and returns stored names by input position. Each name is a UUID derived from the file's
 * bytes plus the original extension, so identical content gets the same name and overwrites the
 * earlier copy.
 */
package com.raltara.common.util;

import com.raltara.listener.UnnApplicationListener;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.multipart.MultipartFile;

public class FileUtil {

	private static Logger logger = LoggerFactory.getLogger(FileUtil.class);
	
	public static String[] handleFileUpload(List<MultipartFile> files) {
		String[] fileNameArray = null;
		
		String folderName = UnnApplicationListener.getImageUploadFolder();
		File fileFolder = new File(folderName);
		boolean goingon = true;
		if (!fileFolder.exists()) {
			// mkdir creates only the last path level; a missing parent makes it return false and
			// nothing is stored.
			goingon = fileFolder.mkdir();
		}
		if(goingon) {
			if (files != null && !files.isEmpty()) {
				fileNameArray = new String[files.size()];
				BufferedOutputStream stream = null;
				for (int i = 0; i < files.size(); i++) {
					MultipartFile file = files.get(i);
					if (file != null && !file.isEmpty()) {
						try {
							//获取新的文件名称
							byte[] bytes = file.getBytes();
							// nameUUIDFromBytes makes a name-based (MD5) UUID, so it is
							// deterministic for given bytes.
							String fileName = UUID.nameUUIDFromBytes(bytes).toString();
							// The suffix keeps its dot: "photo.JPG" gives ".JPG", and a name
							// without a dot gives "".
							String suffix = file.getOriginalFilename()!=null && file.getOriginalFilename().lastIndexOf(".")>=0? file.getOriginalFilename().substring(file.getOriginalFilename().lastIndexOf(".")):"";
							fileNameArray[i] = fileName+suffix;
							String filePathName = folderName + File.separator + fileNameArray[i];
							// 实际的文件地址
							stream = new BufferedOutputStream(new FileOutputStream(new File(filePathName)));
							stream.write(bytes);
						} catch (FileNotFoundException e) {
							logger.error("上传路径错误" + e);
							fileNameArray[i] = null;
						} catch (IOException e) {
							logger.error("文件上传异常" + e);
							fileNameArray[i] = null;
						} finally {
							if (stream != null) {
								try {
									stream.flush();
									stream.close();
								} catch (IOException e) {
									logger.error("文件上传：关闭流异常" + e);
									fileNameArray[i] = null;
								}
							}
						}
					} else {
						logger.error("空文件上传异常");
					}
				}
			}
		}else {
			logger.error("创建文件夹异常");
		}
		// Null when the folder could not be made or files is null or empty; otherwise the array
		// has files.size() slots, with null for empty or failed files.
		return fileNameArray;
	}
	
}
