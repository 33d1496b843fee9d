/*
 * Holds one wallpaper entry's file name, size and priority; only the file name has accessors.
 */
package com.quasavia.hdbackgroundslivewallpaper.Four_k_Wallpepar;

public class Four_K_Live_wallpepar_model {
    private String file_name ;
    private String filesize;
    private String priority;

    public String getFile_name() {
        return file_name;
    }

    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }

}
