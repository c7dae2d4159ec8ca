// Stand-in for Luban (top.zibin:Luban 1.1.8, image compression; not served by Maven Central).
package top.zibin.luban;

public interface OnRenameListener {
    /** The file name for the compressed copy of filePath. */
    String rename(String filePath);
}
