package com.jy.eval.bds.image.view;

/**
 * Camera for the damage pictures of an order, opened from the image centres and the tree screens
 * with the same extras as CameraActivity (firstIndex, imageIsUpload, onlyDamagePic,
 * parOrOutRepairImageIsUpload, imageSkipFlag, parOrOutRepairId, lossSheetFlag): it fills the
 * picture slots the same way, so it reuses CameraActivity's capture, slot and upload logic.
 */
public class CameraOrderActivity extends CameraActivity {
}
