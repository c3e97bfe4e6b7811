// Stand-in for the reading SDK: the options of the camera reader.
package com.everobo.robot.sdk;

public class ReadBookOption {
    public String cameraParams;
    public int flipflag = -1;
    public int cameraType;
    public int contentScore;
    public int coverScore;
    public boolean showSimilarDialog;

    public ReadBookOption setFlipflag(int flipflag) {
        this.flipflag = flipflag;
        return this;
    }

    public ReadBookOption setCameraType(int cameraType) {
        this.cameraType = cameraType;
        return this;
    }

    public ReadBookOption setContentScore(int contentScore) {
        this.contentScore = contentScore;
        return this;
    }

    public ReadBookOption setCoverScore(int coverScore) {
        this.coverScore = coverScore;
        return this;
    }

    public ReadBookOption setShowSimilarDialog(boolean showSimilarDialog) {
        this.showSimilarDialog = showSimilarDialog;
        return this;
    }
}
