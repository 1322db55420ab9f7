/*
 * Stands in for the com.tseng.pickgallery image picker (not served by Maven Central): the settings of
 * one pick. A config reads its builder, so later changes through getBuilder() apply.
 */
package com.tseng.pickgallery.config;

import com.tseng.pickgallery.bean.PhotoInfo;
import com.tseng.pickgallery.inter.IHandlerCallBack;
import com.tseng.pickgallery.inter.ImageLoader;
import com.tseng.pickgallery.inter.SimpleHandlerCallBack;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class GalleryConfig {
    private final Builder builder;

    private GalleryConfig(Builder builder) {
        this.builder = builder;
    }

    public Builder getBuilder() {
        return builder;
    }

    IHandlerCallBack callBack() {
        return builder.handlerCallBack;
    }

    String provider() {
        return builder.provider;
    }

    List<String> pathList() {
        return builder.pathList;
    }

    boolean multiSelect() {
        return builder.multiSelect;
    }

    int maxSize() {
        return builder.maxSize;
    }

    boolean camera() {
        return builder.showCamera || builder.openCamera;
    }

    String filePath() {
        return builder.filePath;
    }

    public static class Builder {
        private IHandlerCallBack handlerCallBack;
        private String provider;
        private List<String> pathList = new ArrayList<>();
        private boolean multiSelect;
        private int maxSize = 9;
        private boolean showCamera;
        private boolean openCamera;
        private String filePath = "/Gallery/Pictures";

        /*
         * The system's own picker shows the images, so the loader, crop, language and layout
         * settings below are accepted and have nothing to act on.
         */
        public Builder imageLoader(ImageLoader imageLoader) {
            return this;
        }

        public Builder iHandlerCallBack(IHandlerCallBack callBack) {
            this.handlerCallBack = callBack;
            return this;
        }

        public Builder iHandlerCallBack(SimpleHandlerCallBack callBack) {
            this.handlerCallBack = callBack == null ? null : adapt(callBack);
            return this;
        }

        /** Authority of the app's FileProvider, for the camera's output file. */
        public Builder provider(String provider) {
            this.provider = provider;
            return this;
        }

        /** Images chosen before; they come back first in onSuccess. */
        public Builder pathList(List<String> pathList) {
            this.pathList = pathList == null ? new ArrayList<>() : pathList;
            return this;
        }

        public Builder multiSelect(boolean multiSelect) {
            this.multiSelect = multiSelect;
            return this;
        }

        public Builder multiSelect(boolean multiSelect, int maxSize) {
            this.multiSelect = multiSelect;
            this.maxSize = maxSize;
            return this;
        }

        /** How many new images may be picked. */
        public Builder maxSize(int maxSize) {
            this.maxSize = maxSize;
            return this;
        }

        public Builder crop(boolean crop) {
            return this;
        }

        public Builder crop(boolean crop, float aspectRatioX, float aspectRatioY, int width, int height) {
            return this;
        }

        /** Offers taking a photo as well as picking one. */
        public Builder isShowCamera(boolean showCamera) {
            this.showCamera = showCamera;
            return this;
        }

        public Builder isOpenCamera(boolean openCamera) {
            this.openCamera = openCamera;
            return this;
        }

        /** Folder (under the app's files) where picked images are copied. */
        public Builder filePath(String filePath) {
            this.filePath = filePath;
            return this;
        }

        public Builder setLocale(Locale locale) {
            return this;
        }

        public Builder layoutStyle(int layoutStyle) {
            return this;
        }

        public GalleryConfig build() {
            return new GalleryConfig(this);
        }

        private static IHandlerCallBack adapt(final SimpleHandlerCallBack c) {
            return new IHandlerCallBack() {
                @Override
                public void onStart() {
                    c.onStart();
                }

                @Override
                public void onSuccess(List<String> photoList) {
                    c.onSuccess(photoList);
                }

                @Override
                public void onCancel() {
                    c.onCancel();
                }

                @Override
                public void onFinish() {
                    c.onFinish();
                }

                @Override
                public void onError() {
                    c.onError();
                }

                @Override
                public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
                    c.onRequestPermissionsResult(requestCode, permissions, grantResults);
                }

                @Override
                public void onBoSuccess(List<PhotoInfo> list) {
                    c.onBoSuccess(list);
                }
            };
        }
    }
}
