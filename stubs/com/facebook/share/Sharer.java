/*
 * Stand-in for Facebook sharing (com.facebook.share), a service that is not rebuilt here: what a
 * finished share hands back.
 */
package com.facebook.share;

public interface Sharer {
    class Result {
        private final String postId;

        public Result(String postId) {
            this.postId = postId;
        }

        public String getPostId() {
            return postId;
        }
    }
}
