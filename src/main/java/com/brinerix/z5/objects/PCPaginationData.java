/*
 * Pairs one list of DrawerMenuItem with a message string, storing both exactly as they are passed.
 */
package com.brinerix.z5.objects;

import java.util.List;

public class PCPaginationData {

    private List<DrawerMenuItem> contentList;
    private String message;

    /**
     * The list reference is kept rather than copied, so later changes to the caller's list show
     * through getContentList.
     */
    public PCPaginationData (List<DrawerMenuItem> contentList, String message){
        this.contentList = contentList;
        this.message = message;

    }

    public List<DrawerMenuItem> getContentList() {
        return contentList;
    }

    public String getMessage(){
        return message;
    }

    public void setContentList(List<DrawerMenuItem> contentList){
        this.contentList = contentList;
    }

    public void setMessage(String message){
        this.message = message;
    }

}
