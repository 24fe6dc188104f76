/*
 * Value holder for the main data: wallpapers, hot-video sections and the launch-icon config, with
 * field-wise equals, hashCode and toString.
 */
package app.model;

import java.util.List;

import runtime.Preconditions;

public final class MainModel {
    public final LaunchIconConfig appInfoModel;
    public final List hotVideoArrays;
    public final WallpaperModel wallpaperModel;

    public MainModel(WallpaperModel wallpaperModel, List list, LaunchIconConfig launchIconConfig) {
        this.wallpaperModel = wallpaperModel;
        this.hotVideoArrays = list;
        this.appInfoModel = launchIconConfig;
    }

    /**
     * Compares all three fields in order. appInfoModel is compared through LaunchIconConfig, which
     * keeps Object's identity equals, so two configs with equal flags still count as unequal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MainModel)) {
            return false;
        }
        MainModel mainModel = (MainModel) obj;
        if (!Preconditions.areEqual(this.wallpaperModel, mainModel.wallpaperModel)) {
            return false;
        }
        if (!Preconditions.areEqual(this.hotVideoArrays, mainModel.hotVideoArrays)) {
            return false;
        }
        return Preconditions.areEqual(this.appInfoModel, mainModel.appInfoModel);
    }

    public final int hashCode() {
        // wallpaperModel and hotVideoArrays are dereferenced without a null check, so both must be
        // non-null here; a null appInfoModel counts as 0.
        int hashCode = (this.hotVideoArrays.hashCode() + (this.wallpaperModel.hashCode() * 31)) * 31;
        LaunchIconConfig launchIconConfig = this.appInfoModel;
        return hashCode + (launchIconConfig == null ? 0 : launchIconConfig.hashCode());
    }

    public final String toString() {
        return "MainModel(wallpaperModel=" + this.wallpaperModel + ", hotVideoArrays=" + this.hotVideoArrays + ", appInfoModel=" + this.appInfoModel + ")";
    }
}
