// Stand-in for Fresco's fixed-value supplier (renamed E.i_2 here): the disk cache's folder.
package E;

import java.io.File;

public final class i_2 {

    public final File file;

    public i_2(File file) {
        this.file = file;
    }
}
