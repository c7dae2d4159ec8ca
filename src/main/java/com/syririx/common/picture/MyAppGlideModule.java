package com.syririx.common.picture;

import module.BaseAppGlideModule;

import annotation.GlideModule;

@GlideModule
public class MyAppGlideModule extends BaseAppGlideModule
{
    @Override
    public boolean shouldParseManifest()
    {
        // Returning false stops Glide from scanning the manifest for legacy GlideModule entries.
        return false;
    }

}
