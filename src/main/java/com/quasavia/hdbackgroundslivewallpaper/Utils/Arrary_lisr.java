/*
 * A serializable list item holding either a name with an int image and optional int value, or a
 * file path with a size from which a category name and thumbnail path are derived.
 */
package com.quasavia.hdbackgroundslivewallpaper.Utils;

import android.util.Log;

import java.io.Serializable;

public class Arrary_lisr implements Serializable {
    String category_name;
    String name;
    String thumb;
    int image,value;
  String file_name,priority,filesize;
    public Arrary_lisr(String name, int image)
    {
        this.name=name;
        this.image=image;
    }

    public  Arrary_lisr(String name, int image, int value)
    {
        this.name=name;
        this.image=image;
        this.value=value;
    }
    /**
     * file_name must be non-null and contain a '/'; otherwise the second substring in init gets
     * end index -1 and throws.
     */
    public  Arrary_lisr(String file_name,String filesize){
        this.file_name=file_name;
        this.filesize=filesize;
        init();
    }
    private void init(){
        // Example: "a/b/c.jpg" gives category_name "c.jpg" and thumb "a/b/press/c.jpg".
        category_name=file_name.substring(file_name.lastIndexOf("/")+1);
        thumb=file_name.substring(0,file_name.lastIndexOf("/"))+"/press/"+category_name;
        System.out.println(thumb);
        Log.d("filePath", "init: "+category_name);
    }

    public int getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    public int getImage() {
        return image;
    }
    public String getFile_name() {
        return file_name;
    }


    public String getThumb() {
        return thumb;
    }
}
