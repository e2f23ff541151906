/*
 * Contract for objects carrying a File target that can be read and replaced.
 */
package reqe.com.richbikeapp.net;

import java.io.File;

public interface Downloadable {

	File getTargetFile();

	void setTargetFile(File targetFile);

}
