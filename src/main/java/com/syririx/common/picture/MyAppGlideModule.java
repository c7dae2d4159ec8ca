/*
 * Glide application module found through its annotation; returning false stops Glide from also
 * reading modules declared in the manifest.
 */
package com.syririx.common.picture;

import com.bumptech.glide.module.AppGlideModule;

import com.bumptech.glide.annotation.GlideModule;

@GlideModule
public class MyAppGlideModule extends AppGlideModule
{
    @Override
    public boolean isManifestParsingEnabled()
    {
        return false;
    }

}
