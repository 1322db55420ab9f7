/*
 * Deprecated message holding a download URL and file ID from the constructor, while description,
 * name and part keep their default values until assigned.
 */
package com.component.diy;

@Deprecated
public class DiyRejectMsg {
    public String downLoadUrl;
    public String fileId;
    public String fileDesc;
    public String fileName;
    public int part;

    public DiyRejectMsg(String downLoadUrl, String fileId) {
        this.downLoadUrl = downLoadUrl;
        this.fileId = fileId;
    }

    @Override
    public String toString(){
        // String fields print in quotes, null ones as the text null.
        return ""+"DiyRejectMsg{" +
                "downLoadUrl='" + downLoadUrl + '\'' +
                ", fileId='" + fileId + '\'' +
                ", fileDesc='" + fileDesc + '\'' +
                ", fileName='" + fileName + '\'' +

                ", part=" + part +
                '}';
    }


}
