/* Stand-in for the Smooch chat SDK (not served by any registry): not the real library; written from the app's calls. */
package io.smooch.core.facade;

import java.io.File;

/**
 * Names the place of each upload: a folder of its own under the uploads folder, so that two
 * uploads of the same name don't overwrite each other and the URL still ends in the file name.
 */
public class FacadeHelper {

    File uploadTarget(File uploads, String fileName) {
        File folder = new File(uploads, String.valueOf(System.nanoTime()));
        folder.mkdirs();
        return new File(folder, fileName);
    }
}
