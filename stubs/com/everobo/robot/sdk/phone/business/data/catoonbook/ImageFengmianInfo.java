// Stand-in for the reading SDK: the book cover info.
package com.everobo.robot.sdk.phone.business.data.catoonbook;

public class ImageFengmianInfo {
    public static class FengmianInfo {
        private int id;
        private String name;
        private String image;

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }
    }
}
