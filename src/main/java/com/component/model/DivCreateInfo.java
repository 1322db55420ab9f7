/*
 * Serializable HTTP entity whose DivInfo payload describes a created file: ids, names, size and
 * sale flag, plus localThumImgUrl and localMagicCount.
 */
package com.component.model;

import com.core.retrofit.HttpEntity;

import java.io.Serializable;

public class DivCreateInfo extends HttpEntity implements Serializable {

    public DivInfo data;

    @Override
    public String toString() {
        return "DivCreateInfo{" +
                "data=" + data +
                '}';
    }

    /**
     * Must stay Serializable, because Java serialization of DivCreateInfo fails on a non-null
     * field of a type that is not Serializable.
     */
    public static class DivInfo  implements Serializable{
        public int fileguid;
        public String goodsguid;
        public String fileName;
        public String resName;
        public String resGuid;
        public int size;
        public String localThumImgUrl;
        public int isSale;
        public int localMagicCount;

        @Override
        public String toString() {
            // Leaves out localThumImgUrl and localMagicCount, and goodsguid prints without quotes.
            return "DivInfo{" +
                    "fileguid=" + fileguid +
                    ", goodsguid=" + goodsguid +
                    ", fileName='" + fileName + '\'' +
                    ", resName='" + resName + '\'' +
                    ", resGuid='" + resGuid + '\'' +
                    ", size=" + size +
                    ", isSale=" + isSale +
                    '}';
        }
    }

}
