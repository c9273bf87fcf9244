/*
 * Feature names that CacheUtils.canUse checks by name(); renaming a constant changes the stored
 * string it matches.
 */
package com.pelbetra.net.net.constants;

public enum FeatureEnum {
    MAP_VR
}
