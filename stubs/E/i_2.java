// Stand-in for Fresco's supplier of a fixed value (renamed E.i_2 in this build): supplies the File
// it was given, the disk cache's base folder.
package E;

import java.io.File;

public final class i_2 {

    public final File file;

    public i_2(File file) {
        this.file = file;
    }
}
