/*
 * Maps inflated layout root views to their data-binding classes. A static SparseIntArray turns
 * each R.layout id into a local key from 1 to 178. getDataBinder switches on that key, checks that
 * the root view's tag equals the expected "layout/<name>_0" string, and constructs the matching
 * binding class. Two nested tables hold the reverse data: tag string to layout id for getLayoutId,
 * and variable id to variable name for convertBrIdToString. An unregistered layout id gives null
 * rather than an exception, and collectDependencies names one further mapper to consult.
 */
package com.jy.eval;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import unnamed.EvalBdsAdapterRepairChildTreeItemBinding;
import unnamed.EvalBdsAdapterSubmitterItemBinding;
import unnamed.RepairOrderMaterialBinding;
import unnamed.RepairNameImageBinding;
import unnamed.EvalPopBinding;
import unnamed.PopWindowBinding;
import unnamed.FastEvalTreeBinding;
import unnamed.RepairOrderImageBinding;
import unnamed.TaskBinding;
import unnamed.RiskItemBinding;
import unnamed.FastEvalTreeCustomBinding;
import unnamed.EmptyFlowBinding;
import unnamed.PartChildTreeBinding;
import unnamed.EvalBdsItemSearchRecommendMoreBinding;
import unnamed.EvalTranslationItemBinding;
import unnamed.RepairOrderOutRepairBindingImpl;
import unnamed.PopDetailBinding;
import unnamed.RecycleViewBinding;
import unnamed.FastEvalBinding;
import unnamed.RepairOrderScreenCenterBindingImpl;
import unnamed.TaskQueryActivityBinding;
import unnamed.MaterialItemBindingImpl;
import unnamed.RepairItemBinding;
import unnamed.EmptyRecyclerBinding;
import unnamed.PartFrameBinding;
import unnamed.OperateRepairBinding;
import unnamed.EvalBdsItemSearchResultBinding;
import unnamed.LoginBindingImpl;
import unnamed.RiskAssessmentBindingImpl;
import unnamed.VehicleItemBinding;
import unnamed.RepairPartBinding;
import unnamed.LinearRecyclerBinding;
import unnamed.TitleRecyclerBindingImpl;
import unnamed.MaterialDetailBindingImpl;
import unnamed.TopSpeedBindingImpl;
import unnamed.EvalBdsAdapterMaterialSearchListItemLayoutBindingImpl;
import unnamed.RepairAddBinding;
import unnamed.PartsListBinding;
import unnamed.RepairListBinding;
import unnamed.PartsFilterBinding;
import unnamed.EvalBdsItemFastEvalTreePopFragmentBinding;
import unnamed.TaskAssessmentBinding;
import unnamed.CameraActivityBindingImpl;
import unnamed.RiskAssessmentItemBindingImpl;
import unnamed.ImageBinding;
import unnamed.RecyclerBinding;
import unnamed.AuditItemBinding;
import unnamed.ImageTipBinding;
import unnamed.MaterialsMechanicalBinding;
import unnamed.TranslationListBinding;
import unnamed.RepairInfoBindingImpl;
import unnamed.RepairOrderMaterialFragmentBindingImpl;
import unnamed.MaterialInfoBinding;
import unnamed.PartImageListBinding;
import unnamed.EvalBdsItemFastEvalTreePopFragmentMoreBinding;
import unnamed.RepairOrderListItemBinding;
import unnamed.CameraOrderBindingImpl;
import unnamed.RiskCountBindingImpl;
import unnamed.CameraBinding;
import unnamed.RepairLossBinding;
import unnamed.PartRecordBindingImpl;
import unnamed.OrderInfoDetailBinding;
import unnamed.EmptyTaskListBinding;
import unnamed.EvalBdsAdapterOutRepairListItemBinding;
import unnamed.PartRecyclerBinding;
import unnamed.MaterialLayoutBinding;
import unnamed.EvalBdsItemFastEvalTreePopPartOperateRepairLayoutBindingImpl;
import unnamed.AssessmentSumBinding;
import unnamed.ScreenTrafficBinding;
import unnamed.CameraPrePreviewBinding;
import unnamed.RepairSearchBinding;
import unnamed.CameraPortraitBindingImpl;
import unnamed.EvalBdsAdapterOutRepairSearchListItemBinding;
import unnamed.MaterialRecycleViewBinding;
import unnamed.ImageListBindingImpl;
import unnamed.PartPopEpcBinding;
import unnamed.EvalBdsItemFastEvalTreeRecommendBinding;
import unnamed.RepairOrderInfoBinding;
import unnamed.PopupListBinding;
import unnamed.OutRepairObjectionBindingImpl;
import unnamed.FastSearchBindingImpl;
import unnamed.VehicleDesignBindingImpl;
import unnamed.RiskFragmentBindingImpl;
import unnamed.RepairOrderScreenBinding;
import unnamed.RecyclerLinearBinding;
import unnamed.EvalBdsAdapterPartChildTreeItemLayoutBindingImpl;
import unnamed.EvalBdsAdapterRepairNameListItemLayoutBindingImpl;
import unnamed.IndexBarLayoutBinding;
import unnamed.PartPopLayoutBinding;
import unnamed.ImagePreviewBinding;
import unnamed.CameraPreviewBinding;
import unnamed.OutRepairDetailBindingImpl;
import unnamed.TreeSearchBindingImpl;
import unnamed.WebViewBindingImpl;
import unnamed.RecyclerViewBinding;
import unnamed.RecyclerListBindingImpl;
import unnamed.EvalBdsActivityConfigDetailBinding;
import unnamed.PictureDisplayBindingImpl;
import unnamed.PartItemBindingImpl;
import unnamed.EvalBdsAdapterRepairOperateChildLayoutBindingImpl;
import unnamed.CarViewBindingBaseImpl;
import unnamed.PartFormBinding;
import unnamed.RemarkMicBinding;
import unnamed.RepairOrderRemarkBinding;
import unnamed.PartCameraBindingImpl;
import unnamed.CarDrawBindingImpl;
import unnamed.KBannerBinding;
import unnamed.VehicleCustomBinding;
import unnamed.EvalBdsAdapterRiskLossItemLayoutBindingImpl;
import unnamed.EmptyListBinding;
import unnamed.RecyclerFrameBinding;
import unnamed.FastRepairItemBinding;
import unnamed.CarInfoBindingImpl;
import unnamed.PictureDisplayZoomBindingImpl;
import unnamed.RepairSpeedItemBindingImpl;
import unnamed.FragmentOutRepairBinding;
import unnamed.CarViewBindingImpl;
import unnamed.RepairTypeSelectBinding;
import unnamed.ShoppingListBinding;
import unnamed.PartDetailActivity2Binding;
import unnamed.AlbumSelectBinding;
import unnamed.BrandItemBinding;
import unnamed.SeriesItemBinding;
import unnamed.LossListHistoryItemBinding;
import unnamed.ListContentBindingImpl;
import unnamed.EvalBdsItemFastEvalTreeRecommendMoreBinding;
import unnamed.FastRepairListItemBindingImpl;
import unnamed.VehicleCustomBindingImpl;
import unnamed.EvalBdsAdapterPartBinding;
import unnamed.RepairPartItemBinding;
import unnamed.CarSvgBinding;
import unnamed.EvalInputBindingImpl;
import unnamed.RecyclerLayoutBinding;
import unnamed.VehicleConfirmBinding;
import unnamed.TranslationActivityBindingImpl;
import unnamed.PartDetailBindingImpl;
import unnamed.ShoppingListBindingImpl;
import unnamed.BrandItemBinding2;
import unnamed.TaskInfoDetailBinding;
import unnamed.ImageUploadItemBindingImpl;
import unnamed.RepairInputBinding;
import unnamed.EvalPartDetailBinding;
import unnamed.PartAddItemBinding;
import unnamed.EvalBdsAdapterRepairRepairListItemBindingImpl;
import unnamed.CarRightViewBinding;
import unnamed.SearchBinding;
import unnamed.PartImageBindingImpl;
import unnamed.PictureItemBinding;
import unnamed.RepairOrderDetailBinding;
import unnamed.ScanActivityBindingImpl;
import unnamed.BrandItemBinding3;
import unnamed.SearchHistoryItemBindingImpl;
import unnamed.SeriesBindingImpl;
import unnamed.ListBindingImpl;
import unnamed.CancelBinding;
import unnamed.EvalTreeActivityBinding;
import unnamed.RepairOrderListActivityBindingImpl;
import unnamed.EvalBdsAdapterPartListItemBinding;
import unnamed.RepairTaskItemBinding;
import unnamed.OutRepairSearchBinding;
import unnamed.EvalBdsItemFastEvalTreeAdjacentPartBinding;
import unnamed.ScreenCenterImageBindingImpl;
import unnamed.PartPicPreBinding;
import unnamed.CarSeriesBindingImpl;
import unnamed.HistoryRemarkBinding;
import unnamed.ShoppingOrderItemBinding;
import unnamed.OutRepairListBindingImpl;
import unnamed.OperateScreenBindingImpl;
import unnamed.OrCodeDialogBinding;
import unnamed.FastEvalTreeAdjacentPartActivityBinding;
import unnamed.RepairOrderImageFullScreenActivityBinding;
import unnamed.SubmitterActivityBindingImpl;
import unnamed.EvalBdsAdapterPartSearchListItemBinding;
import unnamed.EvalBdsAdapterRepairUntreatedTaskItemLayoutBindingImpl;
import unnamed.CarTopViewBinding;
import unnamed.FlowLayoutBinding;
import unnamed.AdjacentPartRepairBinding;
import unnamed.PartSearchRepairBinding;
import unnamed.EvalBdsAdapterMaterialItemLayoutBindingImpl;

/**
 * Holds no instance fields. Every table is static and is filled once during class or nested-class
 * initialization, so all instances share the same lookups. The public methods only read those
 * tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Key 1 is for eval_activity_login, and its case builds LoginBindingImpl. Keys start at 1
   * because SparseIntArray.get returns 0 for an absent layout id, and getDataBinder treats any key
   * that is not positive as unregistered. A layout given key 0 could never be reached.
   */
  private static final int LAYOUT_EVALACTIVITYLOGIN = 1;

  /**
   * Key 2 is for eval_bds_activity_camera_layout, and its case returns CameraActivityBindingImpl.
   */
  private static final int LAYOUT_EVALBDSACTIVITYCAMERALAYOUT = 2;

  /**
   * Key 3 is for eval_bds_activity_camera_layout_order, and its case returns
   * CameraOrderBindingImpl.
   */
  private static final int LAYOUT_EVALBDSACTIVITYCAMERALAYOUTORDER = 3;

  /**
   * Key 4 is for eval_bds_activity_camera_layout_portrait, and its case returns
   * CameraPortraitBindingImpl.
   */
  private static final int LAYOUT_EVALBDSACTIVITYCAMERALAYOUTPORTRAIT = 4;

  /**
   * Key 5 is for eval_bds_activity_car_series, and its case returns RecyclerLinearBinding.
   */
  private static final int LAYOUT_EVALBDSACTIVITYCARSERIES = 5;

  /**
   * Key 6 is for eval_bds_activity_config_detail_layout, and its case returns
   * EvalBdsActivityConfigDetailBinding.
   */
  private static final int LAYOUT_EVALBDSACTIVITYCONFIGDETAILLAYOUT = 6;

  /**
   * Key 7 is for eval_bds_activity_create_order, and its case returns CarInfoBindingImpl.
   */
  private static final int LAYOUT_EVALBDSACTIVITYCREATEORDER = 7;

  /**
   * Key 8 is for eval_bds_activity_custom_vehicle_layout, and its case returns
   * VehicleCustomBindingImpl. That class is distinct from the VehicleCustomBinding returned for
   * key 50.
   */
  private static final int LAYOUT_EVALBDSACTIVITYCUSTOMVEHICLELAYOUT = 8;

  /**
   * Key 9 is for eval_bds_activity_eval_part_detail_layout, and its case returns
   * EvalPartDetailBinding.
   */
  private static final int LAYOUT_EVALBDSACTIVITYEVALPARTDETAILLAYOUT = 9;

  /**
   * Key 10 is for eval_bds_activity_eval_tree_layout, and its case returns
   * EvalTreeActivityBinding.
   */
  private static final int LAYOUT_EVALBDSACTIVITYEVALTREELAYOUT = 10;

  /**
   * Key 11 is for eval_bds_activity_fast_eval_tree_adjacent_part_layout, and its case returns
   * FastEvalTreeAdjacentPartActivityBinding.
   */
  private static final int LAYOUT_EVALBDSACTIVITYFASTEVALTREEADJACENTPARTLAYOUT = 11;

  /**
   * Key 12 is for eval_bds_activity_fast_eval_tree_layout, and its case returns
   * FastEvalTreeBinding.
   */
  private static final int LAYOUT_EVALBDSACTIVITYFASTEVALTREELAYOUT = 12;

  /**
   * Key 13 is for eval_bds_activity_loop_graph, and its case returns FastEvalBinding.
   */
  private static final int LAYOUT_EVALBDSACTIVITYLOOPGRAPH = 13;

  /**
   * Key 14 is for eval_bds_activity_material_objection, and its case returns
   * MaterialDetailBindingImpl.
   */
  private static final int LAYOUT_EVALBDSACTIVITYMATERIALOBJECTION = 14;

  /**
   * Key 15 is for eval_bds_activity_materials_machanical, spelled that way in both the layout name
   * and the tag, and its case returns MaterialsMechanicalBinding.
   */
  private static final int LAYOUT_EVALBDSACTIVITYMATERIALSMACHANICAL = 15;

  /**
   * Key 16 is for eval_bds_activity_order_info_layout, and its case returns
   * OrderInfoDetailBinding.
   */
  private static final int LAYOUT_EVALBDSACTIVITYORDERINFOLAYOUT = 16;

  /**
   * Key 17 is for eval_bds_activity_out_reapir_objection. The tag must use that exact spelling,
   * and its case returns OutRepairObjectionBindingImpl.
   */
  private static final int LAYOUT_EVALBDSACTIVITYOUTREAPIROBJECTION = 17;

  /**
   * Key 18 is for eval_bds_activity_out_repair_detail_layout, and its case returns
   * OutRepairDetailBindingImpl.
   */
  private static final int LAYOUT_EVALBDSACTIVITYOUTREPAIRDETAILLAYOUT = 18;

  /**
   * Key 19 is for eval_bds_activity_part_camera, and its case returns PartCameraBindingImpl.
   */
  private static final int LAYOUT_EVALBDSACTIVITYPARTCAMERA = 19;

  /**
   * Key 20 is for eval_bds_activity_part_detail_layout, and its case returns
   * PartDetailBindingImpl.
   */
  private static final int LAYOUT_EVALBDSACTIVITYPARTDETAILLAYOUT = 20;

  /**
   * Key 21 is for eval_bds_activity_part_detail_layout2, whose tag is
   * "layout/eval_bds_activity_part_detail_layout2_0", and its case returns
   * PartDetailActivity2Binding.
   */
  private static final int LAYOUT_EVALBDSACTIVITYPARTDETAILLAYOUT2 = 21;

  /**
   * Key 22 is for eval_bds_activity_part_detail_scan_layout, and its case returns
   * ScanActivityBindingImpl.
   */
  private static final int LAYOUT_EVALBDSACTIVITYPARTDETAILSCANLAYOUT = 22;

  /**
   * Key 23 is for eval_bds_activity_part_pic, and its case returns PartPicPreBinding.
   */
  private static final int LAYOUT_EVALBDSACTIVITYPARTPIC = 23;

  /**
   * Key 24 is for eval_bds_activity_picture_display_layout, and its case returns
   * PictureDisplayBindingImpl.
   */
  private static final int LAYOUT_EVALBDSACTIVITYPICTUREDISPLAYLAYOUT = 24;

  /**
   * Key 25 is for eval_bds_activity_picture_display_zoom_layout, and its case returns
   * PictureDisplayZoomBindingImpl.
   */
  private static final int LAYOUT_EVALBDSACTIVITYPICTUREDISPLAYZOOMLAYOUT = 25;

  /**
   * Key 26 is for eval_bds_activity_repair_list_layout, and its case returns
   * RepairOrderListActivityBindingImpl.
   */
  private static final int LAYOUT_EVALBDSACTIVITYREPAIRLISTLAYOUT = 26;

  /**
   * Key 27 is for eval_bds_activity_repair_order_image_full_screen_layout, and its case returns
   * RepairOrderImageFullScreenActivityBinding.
   */
  private static final int LAYOUT_EVALBDSACTIVITYREPAIRORDERIMAGEFULLSCREENLAYOUT = 27;

  /**
   * Key 28 is for eval_bds_activity_repair_order_image_layout, and its case returns
   * RepairOrderImageBinding.
   */
  private static final int LAYOUT_EVALBDSACTIVITYREPAIRORDERIMAGELAYOUT = 28;

  /**
   * Key 29 is for eval_bds_activity_repair_order_screen_center_layout, and its case returns
   * RepairOrderScreenCenterBindingImpl.
   */
  private static final int LAYOUT_EVALBDSACTIVITYREPAIRORDERSCREENCENTERLAYOUT = 29;

  /**
   * Key 30 is for eval_bds_activity_risk_assessment, and its case returns RiskCountBindingImpl,
   * not the RiskAssessmentBindingImpl used for key 82.
   */
  private static final int LAYOUT_EVALBDSACTIVITYRISKASSESSMENT = 30;

  /**
   * Key 31 is for eval_bds_activity_screen_center_layout, and its case returns
   * ScreenTrafficBinding.
   */
  private static final int LAYOUT_EVALBDSACTIVITYSCREENCENTERLAYOUT = 31;

  /**
   * Key 32 is for eval_bds_activity_search_fast, and its case returns FastSearchBindingImpl.
   */
  private static final int LAYOUT_EVALBDSACTIVITYSEARCHFAST = 32;

  /**
   * Key 33 is for eval_bds_activity_search_tree, and its case returns TreeSearchBindingImpl.
   */
  private static final int LAYOUT_EVALBDSACTIVITYSEARCHTREE = 33;

  /**
   * Key 34 is for eval_bds_activity_select, and its case returns CarDrawBindingImpl.
   */
  private static final int LAYOUT_EVALBDSACTIVITYSELECT = 34;

  /**
   * Key 35 is for eval_bds_activity_select_system_album_pic_layout, and its case returns
   * AlbumSelectBinding.
   */
  private static final int LAYOUT_EVALBDSACTIVITYSELECTSYSTEMALBUMPICLAYOUT = 35;

  /**
   * Key 36 is for eval_bds_activity_shopping_list_layout, and its case returns
   * ShoppingListBindingImpl. That class is distinct from the ShoppingListBinding returned for key
   * 170.
   */
  private static final int LAYOUT_EVALBDSACTIVITYSHOPPINGLISTLAYOUT = 36;

  /**
   * Key 37 is for eval_bds_activity_submitter_layout, and its case returns
   * SubmitterActivityBindingImpl.
   */
  private static final int LAYOUT_EVALBDSACTIVITYSUBMITTERLAYOUT = 37;

  /**
   * Key 38 is for eval_bds_activity_task_layout, and its case returns TaskBinding.
   */
  private static final int LAYOUT_EVALBDSACTIVITYTASKLAYOUT = 38;

  /**
   * Key 39 is for eval_bds_activity_task_query_layout, and its case returns
   * TaskQueryActivityBinding.
   */
  private static final int LAYOUT_EVALBDSACTIVITYTASKQUERYLAYOUT = 39;

  /**
   * Key 40 is for eval_bds_activity_top_speed, and its case returns TopSpeedBindingImpl.
   */
  private static final int LAYOUT_EVALBDSACTIVITYTOPSPEED = 40;

  /**
   * Key 41 is for eval_bds_activity_translation_layout, and its case returns
   * TranslationListBinding.
   */
  private static final int LAYOUT_EVALBDSACTIVITYTRANSLATIONLAYOUT = 41;

  /**
   * Key 42 is for eval_bds_activity_untreated_task, and its case returns EmptyTaskListBinding.
   */
  private static final int LAYOUT_EVALBDSACTIVITYUNTREATEDTASK = 42;

  /**
   * Key 43 is for eval_bds_activity_vehicle_design, and its case returns VehicleDesignBindingImpl.
   */
  private static final int LAYOUT_EVALBDSACTIVITYVEHICLEDESIGN = 43;

  /**
   * Key 44 is for eval_bds_activity_webview, and its case returns WebViewBindingImpl.
   */
  private static final int LAYOUT_EVALBDSACTIVITYWEBVIEW = 44;

  /**
   * Key 45 is for eval_bds_adapter_banner, and its case returns KBannerBinding.
   */
  private static final int LAYOUT_EVALBDSADAPTERBANNER = 45;

  /**
   * Key 46 is for eval_bds_adapter_brand_head_item_layout, and its case returns BrandItemBinding.
   */
  private static final int LAYOUT_EVALBDSADAPTERBRANDHEADITEMLAYOUT = 46;

  /**
   * Key 47 is for eval_bds_adapter_brand_item_head_layout, and its case returns BrandItemBinding3,
   * the same class as key 48.
   */
  private static final int LAYOUT_EVALBDSADAPTERBRANDITEMHEADLAYOUT = 47;

  /**
   * Key 48 is for eval_bds_adapter_brand_item_layout, and its case also returns BrandItemBinding3.
   */
  private static final int LAYOUT_EVALBDSADAPTERBRANDITEMLAYOUT = 48;

  /**
   * Key 49 is for eval_bds_adapter_car_series_item_layout, and its case returns
   * CarSeriesBindingImpl.
   */
  private static final int LAYOUT_EVALBDSADAPTERCARSERIESITEMLAYOUT = 49;

  /**
   * Key 50 is for eval_bds_adapter_custom_brand_item_layout, and its case returns
   * VehicleCustomBinding.
   */
  private static final int LAYOUT_EVALBDSADAPTERCUSTOMBRANDITEMLAYOUT = 50;

  /**
   * Key 51 is for eval_bds_adapter_custom_series_item_layout, and its case returns
   * SeriesItemBinding.
   */
  private static final int LAYOUT_EVALBDSADAPTERCUSTOMSERIESITEMLAYOUT = 51;

  /**
   * Key 52 is for eval_bds_adapter_eval_task_item_layout, and its case returns
   * TaskInfoDetailBinding.
   */
  private static final int LAYOUT_EVALBDSADAPTEREVALTASKITEMLAYOUT = 52;

  /**
   * Key 53 is for eval_bds_adapter_history_item_layout, and its case returns
   * SearchHistoryItemBindingImpl.
   */
  private static final int LAYOUT_EVALBDSADAPTERHISTORYITEMLAYOUT = 53;

  /**
   * Key 54 is for eval_bds_adapter_loss_history_item, and its case returns HistoryRemarkBinding.
   */
  private static final int LAYOUT_EVALBDSADAPTERLOSSHISTORYITEM = 54;

  /**
   * Key 55 is for eval_bds_adapter_material_item_layout, and its case returns
   * EvalBdsAdapterMaterialItemLayoutBindingImpl.
   */
  private static final int LAYOUT_EVALBDSADAPTERMATERIALITEMLAYOUT = 55;

  /**
   * Key 56 is for eval_bds_adapter_material_list_item_layout, and its case returns
   * MaterialItemBindingImpl.
   */
  private static final int LAYOUT_EVALBDSADAPTERMATERIALLISTITEMLAYOUT = 56;

  /**
   * Key 57 is for eval_bds_adapter_material_search_list_item_layout, and its case returns
   * EvalBdsAdapterMaterialSearchListItemLayoutBindingImpl.
   */
  private static final int LAYOUT_EVALBDSADAPTERMATERIALSEARCHLISTITEMLAYOUT = 57;

  /**
   * Key 58 is for eval_bds_adapter_mechanical_item_layout, and its case returns
   * RepairInfoBindingImpl.
   */
  private static final int LAYOUT_EVALBDSADAPTERMECHANICALITEMLAYOUT = 58;

  /**
   * Key 59 is for eval_bds_adapter_outrepair_list_item_layout, and its case returns
   * EvalBdsAdapterOutRepairListItemBinding.
   */
  private static final int LAYOUT_EVALBDSADAPTEROUTREPAIRLISTITEMLAYOUT = 59;

  /**
   * Key 60 is for eval_bds_adapter_outrepair_search_list_item_layout, and its case returns
   * EvalBdsAdapterOutRepairSearchListItemBinding.
   */
  private static final int LAYOUT_EVALBDSADAPTEROUTREPAIRSEARCHLISTITEMLAYOUT = 60;

  /**
   * Key 61 is for eval_bds_adapter_part_child_tree_item_layout, and its case returns
   * EvalBdsAdapterPartChildTreeItemLayoutBindingImpl.
   */
  private static final int LAYOUT_EVALBDSADAPTERPARTCHILDTREEITEMLAYOUT = 61;

  /**
   * Key 62 is for eval_bds_adapter_part_image_child_layout, and its case returns
   * PartItemBindingImpl.
   */
  private static final int LAYOUT_EVALBDSADAPTERPARTIMAGECHILDLAYOUT = 62;

  /**
   * Key 63 is for eval_bds_adapter_part_image_layout, and its case returns
   * RepairSpeedItemBindingImpl.
   */
  private static final int LAYOUT_EVALBDSADAPTERPARTIMAGELAYOUT = 63;

  /**
   * Key 64 is for eval_bds_adapter_part_layout, and its case returns EvalBdsAdapterPartBinding.
   */
  private static final int LAYOUT_EVALBDSADAPTERPARTLAYOUT = 64;

  /**
   * Key 65 is for eval_bds_adapter_part_list_epc_item_layout, and its case returns
   * PartAddItemBinding.
   */
  private static final int LAYOUT_EVALBDSADAPTERPARTLISTEPCITEMLAYOUT = 65;

  /**
   * Key 66 is for eval_bds_adapter_part_list_item_layout, and its case returns
   * EvalBdsAdapterPartListItemBinding.
   */
  private static final int LAYOUT_EVALBDSADAPTERPARTLISTITEMLAYOUT = 66;

  /**
   * Key 67 is for eval_bds_adapter_part_search_list_item_layout, and its case returns
   * EvalBdsAdapterPartSearchListItemBinding.
   */
  private static final int LAYOUT_EVALBDSADAPTERPARTSEARCHLISTITEMLAYOUT = 67;

  /**
   * Key 68 is for eval_bds_adapter_repair_child_tree_item_layout, and its case returns
   * EvalBdsAdapterRepairChildTreeItemBinding.
   */
  private static final int LAYOUT_EVALBDSADAPTERREPAIRCHILDTREEITEMLAYOUT = 68;

  /**
   * Key 69 is for eval_bds_adapter_repair_list_item_layout, and its case returns
   * RepairItemBinding.
   */
  private static final int LAYOUT_EVALBDSADAPTERREPAIRLISTITEMLAYOUT = 69;

  /**
   * Key 70 is for eval_bds_adapter_repair_list_tree_item_layout, and its case returns
   * RepairAddBinding.
   */
  private static final int LAYOUT_EVALBDSADAPTERREPAIRLISTTREEITEMLAYOUT = 70;

  /**
   * Key 71 is for eval_bds_adapter_repair_material_list_item, and its case returns
   * RepairOrderMaterialFragmentBindingImpl. The fragment layout at key 125 uses
   * RepairOrderMaterialBinding instead.
   */
  private static final int LAYOUT_EVALBDSADAPTERREPAIRMATERIALLISTITEM = 71;

  /**
   * Key 72 is for eval_bds_adapter_repair_name_image_child_layout, and its case returns
   * PartRecyclerBinding.
   */
  private static final int LAYOUT_EVALBDSADAPTERREPAIRNAMEIMAGECHILDLAYOUT = 72;

  /**
   * Key 73 is for eval_bds_adapter_repair_name_image_layout, and its case returns
   * RepairNameImageBinding.
   */
  private static final int LAYOUT_EVALBDSADAPTERREPAIRNAMEIMAGELAYOUT = 73;

  /**
   * Key 74 is for eval_bds_adapter_repair_name_list_item_layout, and its case returns
   * EvalBdsAdapterRepairNameListItemLayoutBindingImpl.
   */
  private static final int LAYOUT_EVALBDSADAPTERREPAIRNAMELISTITEMLAYOUT = 74;

  /**
   * Key 75 is for eval_bds_adapter_repair_operate_child_layout, and its case returns
   * EvalBdsAdapterRepairOperateChildLayoutBindingImpl.
   */
  private static final int LAYOUT_EVALBDSADAPTERREPAIROPERATECHILDLAYOUT = 75;

  /**
   * Key 76 is for eval_bds_adapter_repair_out_repair_list_item, and its case returns
   * FragmentOutRepairBinding, even though the layout is an adapter item.
   */
  private static final int LAYOUT_EVALBDSADAPTERREPAIROUTREPAIRLISTITEM = 76;

  /**
   * Key 77 is for eval_bds_adapter_repair_part_list_item, and its case returns
   * RepairPartItemBinding.
   */
  private static final int LAYOUT_EVALBDSADAPTERREPAIRPARTLISTITEM = 77;

  /**
   * Key 78 is for eval_bds_adapter_repair_repair_list_item, and its case returns
   * EvalBdsAdapterRepairRepairListItemBindingImpl.
   */
  private static final int LAYOUT_EVALBDSADAPTERREPAIRREPAIRLISTITEM = 78;

  /**
   * Key 79 is for eval_bds_adapter_repair_task_item_layout, and its case returns
   * RepairTaskItemBinding.
   */
  private static final int LAYOUT_EVALBDSADAPTERREPAIRTASKITEMLAYOUT = 79;

  /**
   * Key 80 is for eval_bds_adapter_repair_untreated_task_item_layout, and its case returns
   * EvalBdsAdapterRepairUntreatedTaskItemLayoutBindingImpl.
   */
  private static final int LAYOUT_EVALBDSADAPTERREPAIRUNTREATEDTASKITEMLAYOUT = 80;

  /**
   * Key 81 is for eval_bds_adapter_risk_hint_item_layout, and its case returns RiskItemBinding.
   */
  private static final int LAYOUT_EVALBDSADAPTERRISKHINTITEMLAYOUT = 81;

  /**
   * Key 82 is for eval_bds_adapter_risk_item_layout, and its case returns
   * RiskAssessmentBindingImpl.
   */
  private static final int LAYOUT_EVALBDSADAPTERRISKITEMLAYOUT = 82;

  /**
   * Key 83 is for eval_bds_adapter_risk_loss_item2_layout, and its case returns
   * RiskAssessmentItemBindingImpl.
   */
  private static final int LAYOUT_EVALBDSADAPTERRISKLOSSITEM2LAYOUT = 83;

  /**
   * Key 84 is for eval_bds_adapter_risk_loss_item_layout, and its case returns
   * EvalBdsAdapterRiskLossItemLayoutBindingImpl.
   */
  private static final int LAYOUT_EVALBDSADAPTERRISKLOSSITEMLAYOUT = 84;

  /**
   * Key 85 is for eval_bds_adapter_rv_item_layout, and its case returns
   * LossListHistoryItemBinding.
   */
  private static final int LAYOUT_EVALBDSADAPTERRVITEMLAYOUT = 85;

  /**
   * Key 86 is for eval_bds_adapter_screen_center_image_layout, and its case returns
   * ImageUploadItemBindingImpl.
   */
  private static final int LAYOUT_EVALBDSADAPTERSCREENCENTERIMAGELAYOUT = 86;

  /**
   * Key 87 is for eval_bds_adapter_series_item_layout, and its case returns SeriesBindingImpl.
   */
  private static final int LAYOUT_EVALBDSADAPTERSERIESITEMLAYOUT = 87;

  /**
   * Key 88 is for eval_bds_adapter_shopping_list_item, and its case returns
   * ShoppingOrderItemBinding.
   */
  private static final int LAYOUT_EVALBDSADAPTERSHOPPINGLISTITEM = 88;

  /**
   * Key 89 is for eval_bds_adapter_submitter_item_view, and its case returns
   * EvalBdsAdapterSubmitterItemBinding.
   */
  private static final int LAYOUT_EVALBDSADAPTERSUBMITTERITEMVIEW = 89;

  /**
   * Key 90 is for eval_bds_adapter_translation_item_view, and its case returns
   * EvalTranslationItemBinding.
   */
  private static final int LAYOUT_EVALBDSADAPTERTRANSLATIONITEMVIEW = 90;

  /**
   * Key 91 is for eval_bds_adapter_vehicle_item_layout, and its case returns VehicleItemBinding.
   */
  private static final int LAYOUT_EVALBDSADAPTERVEHICLEITEMLAYOUT = 91;

  /**
   * Key 92 is for eval_bds_adapter_vehicle_pic_layout, and its case returns ImageBinding.
   */
  private static final int LAYOUT_EVALBDSADAPTERVEHICLEPICLAYOUT = 92;

  /**
   * Key 93 is for eval_bds_camera_activity_base, and its case returns CameraBinding.
   */
  private static final int LAYOUT_EVALBDSCAMERAACTIVITYBASE = 93;

  /**
   * Key 94 is for eval_bds_camera_activity_image_preview, and its case returns
   * CameraPrePreviewBinding.
   */
  private static final int LAYOUT_EVALBDSCAMERAACTIVITYIMAGEPREVIEW = 94;

  /**
   * Key 95 is for eval_bds_fragment_brand_layout, and its case returns IndexBarLayoutBinding.
   */
  private static final int LAYOUT_EVALBDSFRAGMENTBRANDLAYOUT = 95;

  /**
   * Key 96 is for eval_bds_fragment_car_back, and its case returns CarViewBindingBaseImpl.
   */
  private static final int LAYOUT_EVALBDSFRAGMENTCARBACK = 96;

  /**
   * Key 97 is for eval_bds_fragment_car_front, and its case returns CarViewBindingImpl.
   */
  private static final int LAYOUT_EVALBDSFRAGMENTCARFRONT = 97;

  /**
   * Key 98 is for eval_bds_fragment_car_left, and its case returns CarSvgBinding.
   */
  private static final int LAYOUT_EVALBDSFRAGMENTCARLEFT = 98;

  /**
   * Key 99 is for eval_bds_fragment_car_right, and its case returns CarRightViewBinding.
   */
  private static final int LAYOUT_EVALBDSFRAGMENTCARRIGHT = 99;

  /**
   * Key 100 is for eval_bds_fragment_car_top, and its case returns CarTopViewBinding.
   */
  private static final int LAYOUT_EVALBDSFRAGMENTCARTOP = 100;

  /**
   * Key 101 is for eval_bds_fragment_fast_eval_tree_custom_layout, and its case returns
   * FastEvalTreeCustomBinding.
   */
  private static final int LAYOUT_EVALBDSFRAGMENTFASTEVALTREECUSTOMLAYOUT = 101;

  /**
   * Key 102 is for eval_bds_fragment_fast_eval_tree_part_layout, and its case returns
   * EmptyRecyclerBinding.
   */
  private static final int LAYOUT_EVALBDSFRAGMENTFASTEVALTREEPARTLAYOUT = 102;

  /**
   * Key 103 is for eval_bds_fragment_fast_eval_tree_part_pop_layout, and its case returns
   * PartsListBinding.
   */
  private static final int LAYOUT_EVALBDSFRAGMENTFASTEVALTREEPARTPOPLAYOUT = 103;

  /**
   * Key 104 is for eval_bds_fragment_fast_tree_repair_pop_layout, and its case returns
   * RepairListBinding.
   */
  private static final int LAYOUT_EVALBDSFRAGMENTFASTTREEREPAIRPOPLAYOUT = 104;

  /**
   * Key 105 is for eval_bds_fragment_material_custom, and its case returns MaterialInfoBinding.
   */
  private static final int LAYOUT_EVALBDSFRAGMENTMATERIALCUSTOM = 105;

  /**
   * Key 106 is for eval_bds_fragment_material_layout, and its case returns MaterialLayoutBinding.
   */
  private static final int LAYOUT_EVALBDSFRAGMENTMATERIALLAYOUT = 106;

  /**
   * Key 107 is for eval_bds_fragment_material_search_layout, and its case returns
   * ImageListBindingImpl.
   */
  private static final int LAYOUT_EVALBDSFRAGMENTMATERIALSEARCHLAYOUT = 107;

  /**
   * Key 108 is for eval_bds_fragment_materials, and its case returns RecyclerViewBinding.
   */
  private static final int LAYOUT_EVALBDSFRAGMENTMATERIALS = 108;

  /**
   * Key 109 is for eval_bds_fragment_mechanical, and its case returns EmptyListBinding.
   */
  private static final int LAYOUT_EVALBDSFRAGMENTMECHANICAL = 109;

  /**
   * Key 110 is for eval_bds_fragment_outrepair_custom, and its case returns EvalInputBindingImpl.
   */
  private static final int LAYOUT_EVALBDSFRAGMENTOUTREPAIRCUSTOM = 110;

  /**
   * Key 111 is for eval_bds_fragment_outrepair_layout, and its case returns SearchBinding.
   */
  private static final int LAYOUT_EVALBDSFRAGMENTOUTREPAIRLAYOUT = 111;

  /**
   * Key 112 is for eval_bds_fragment_outrepair_search_layout, and its case returns
   * OutRepairSearchBinding.
   */
  private static final int LAYOUT_EVALBDSFRAGMENTOUTREPAIRSEARCHLAYOUT = 112;

  /**
   * Key 113 is for eval_bds_fragment_part_car_structure, and its case returns FlowLayoutBinding.
   */
  private static final int LAYOUT_EVALBDSFRAGMENTPARTCARSTRUCTURE = 113;

  /**
   * Key 114 is for eval_bds_fragment_part_epc, and its case returns EmptyFlowBinding.
   */
  private static final int LAYOUT_EVALBDSFRAGMENTPARTEPC = 114;

  /**
   * Key 115 is for eval_bds_fragment_part_image_layout, and its case returns PartFrameBinding.
   */
  private static final int LAYOUT_EVALBDSFRAGMENTPARTIMAGELAYOUT = 115;

  /**
   * Key 116 is for eval_bds_fragment_part_layout, and its case returns PartsFilterBinding.
   */
  private static final int LAYOUT_EVALBDSFRAGMENTPARTLAYOUT = 116;

  /**
   * Key 117 is for eval_bds_fragment_part_pop_epc_image_layout, and its case returns
   * PartImageListBinding.
   */
  private static final int LAYOUT_EVALBDSFRAGMENTPARTPOPEPCIMAGELAYOUT = 117;

  /**
   * Key 118 is for eval_bds_fragment_part_pop_epc_layout, and its case returns PartPopEpcBinding.
   */
  private static final int LAYOUT_EVALBDSFRAGMENTPARTPOPEPCLAYOUT = 118;

  /**
   * Key 119 is for eval_bds_fragment_part_pop_layout, and its case returns PartPopLayoutBinding.
   */
  private static final int LAYOUT_EVALBDSFRAGMENTPARTPOPLAYOUT = 119;

  /**
   * Key 120 is for eval_bds_fragment_part_replace_custom, and its case returns PartFormBinding.
   */
  private static final int LAYOUT_EVALBDSFRAGMENTPARTREPLACECUSTOM = 120;

  /**
   * Key 121 is for eval_bds_fragment_part_search_layout, and its case returns
   * ListContentBindingImpl.
   */
  private static final int LAYOUT_EVALBDSFRAGMENTPARTSEARCHLAYOUT = 121;

  /**
   * Key 122 is for eval_bds_fragment_repair_custom, and its case returns RepairInputBinding.
   */
  private static final int LAYOUT_EVALBDSFRAGMENTREPAIRCUSTOM = 122;

  /**
   * Key 123 is for eval_bds_fragment_repair_image_layout, and its case returns ListBindingImpl.
   */
  private static final int LAYOUT_EVALBDSFRAGMENTREPAIRIMAGELAYOUT = 123;

  /**
   * Key 124 is for eval_bds_fragment_repair_layout, and its case returns OutRepairListBindingImpl.
   */
  private static final int LAYOUT_EVALBDSFRAGMENTREPAIRLAYOUT = 124;

  /**
   * Key 125 is for eval_bds_fragment_repair_material_list, and its case returns
   * RepairOrderMaterialBinding.
   */
  private static final int LAYOUT_EVALBDSFRAGMENTREPAIRMATERIALLIST = 125;

  /**
   * Key 126 is for eval_bds_fragment_repair_outrepair_list, and its case returns
   * RepairOrderOutRepairBindingImpl.
   */
  private static final int LAYOUT_EVALBDSFRAGMENTREPAIROUTREPAIRLIST = 126;

  /**
   * Key 127 is for eval_bds_fragment_repair_part_list, and its case returns RepairPartBinding.
   */
  private static final int LAYOUT_EVALBDSFRAGMENTREPAIRPARTLIST = 127;

  /**
   * Key 128 is for eval_bds_fragment_repair_pop_layout, and its case returns RecyclerBinding.
   */
  private static final int LAYOUT_EVALBDSFRAGMENTREPAIRPOPLAYOUT = 128;

  /**
   * Key 129 is for eval_bds_fragment_repair_repair_list, and its case returns RepairLossBinding.
   */
  private static final int LAYOUT_EVALBDSFRAGMENTREPAIRREPAIRLIST = 129;

  /**
   * Key 130 is for eval_bds_fragment_repair_search_layout, and its case returns
   * RepairSearchBinding.
   */
  private static final int LAYOUT_EVALBDSFRAGMENTREPAIRSEARCHLAYOUT = 130;

  /**
   * Key 131 is for eval_bds_fragment_risk, and its case returns RiskFragmentBindingImpl.
   */
  private static final int LAYOUT_EVALBDSFRAGMENTRISK = 131;

  /**
   * Key 132 is for eval_bds_fragment_search_history, and its case returns RecyclerListBindingImpl.
   */
  private static final int LAYOUT_EVALBDSFRAGMENTSEARCHHISTORY = 132;

  /**
   * Key 133 is for eval_bds_fragment_series_layout, and its case returns RecyclerFrameBinding.
   */
  private static final int LAYOUT_EVALBDSFRAGMENTSERIESLAYOUT = 133;

  /**
   * Key 134 is for eval_bds_fragment_vehicle_layout, and its case returns RecyclerLayoutBinding.
   */
  private static final int LAYOUT_EVALBDSFRAGMENTVEHICLELAYOUT = 134;

  /**
   * Key 135 is for eval_bds_image_item, and its case returns PartImageBindingImpl.
   */
  private static final int LAYOUT_EVALBDSIMAGEITEM = 135;

  /**
   * Key 136 is for eval_bds_item_fast_eval_tree_adjacent_part_layout, and its case returns
   * EvalBdsItemFastEvalTreeAdjacentPartBinding.
   */
  private static final int LAYOUT_EVALBDSITEMFASTEVALTREEADJACENTPARTLAYOUT = 136;

  /**
   * Key 137 is for eval_bds_item_fast_eval_tree_adjacent_part_operate_repair_layout, and its case
   * returns AdjacentPartRepairBinding.
   */
  private static final int LAYOUT_EVALBDSITEMFASTEVALTREEADJACENTPARTOPERATEREPAIRLAYOUT = 137;

  /**
   * Key 138 is for eval_bds_item_fast_eval_tree_part_child_tree_layout, and its case returns
   * PartChildTreeBinding.
   */
  private static final int LAYOUT_EVALBDSITEMFASTEVALTREEPARTCHILDTREELAYOUT = 138;

  /**
   * Key 139 is for eval_bds_item_fast_eval_tree_part_operate_repair_layout, and its case returns
   * OperateRepairBinding.
   */
  private static final int LAYOUT_EVALBDSITEMFASTEVALTREEPARTOPERATEREPAIRLAYOUT = 139;

  /**
   * Key 140 is for eval_bds_item_fast_eval_tree_pop_fragment_layout, and its case returns
   * EvalBdsItemFastEvalTreePopFragmentBinding.
   */
  private static final int LAYOUT_EVALBDSITEMFASTEVALTREEPOPFRAGMENTLAYOUT = 140;

  /**
   * Key 141 is for eval_bds_item_fast_eval_tree_pop_fragment_more_layout, and its case returns
   * EvalBdsItemFastEvalTreePopFragmentMoreBinding.
   */
  private static final int LAYOUT_EVALBDSITEMFASTEVALTREEPOPFRAGMENTMORELAYOUT = 141;

  /**
   * Key 142 is for eval_bds_item_fast_eval_tree_pop_part_operate_repair_layout, and its case
   * returns EvalBdsItemFastEvalTreePopPartOperateRepairLayoutBindingImpl.
   */
  private static final int LAYOUT_EVALBDSITEMFASTEVALTREEPOPPARTOPERATEREPAIRLAYOUT = 142;

  /**
   * Key 143 is for eval_bds_item_fast_eval_tree_recommend_layout, and its case returns
   * EvalBdsItemFastEvalTreeRecommendBinding.
   */
  private static final int LAYOUT_EVALBDSITEMFASTEVALTREERECOMMENDLAYOUT = 143;

  /**
   * Key 144 is for eval_bds_item_fast_eval_tree_recommend_more_layout, and its case returns
   * EvalBdsItemFastEvalTreeRecommendMoreBinding.
   */
  private static final int LAYOUT_EVALBDSITEMFASTEVALTREERECOMMENDMORELAYOUT = 144;

  /**
   * Key 145 is for eval_bds_item_fast_list, and its case returns FastRepairItemBinding.
   */
  private static final int LAYOUT_EVALBDSITEMFASTLIST = 145;

  /**
   * Key 146 is for eval_bds_item_fast_operate_repair_layout, and its case returns
   * FastRepairListItemBindingImpl.
   */
  private static final int LAYOUT_EVALBDSITEMFASTOPERATEREPAIRLAYOUT = 146;

  /**
   * Key 147 is for eval_bds_item_picture_display_layout, and its case returns PictureItemBinding.
   */
  private static final int LAYOUT_EVALBDSITEMPICTUREDISPLAYLAYOUT = 147;

  /**
   * Key 148 is for eval_bds_item_repair_order_screen_cennter_image_layout. The tag must carry the
   * same "cennter" spelling, and its case returns ScreenCenterImageBindingImpl.
   */
  private static final int LAYOUT_EVALBDSITEMREPAIRORDERSCREENCENNTERIMAGELAYOUT = 148;

  /**
   * Key 149 is for eval_bds_item_search_part_operate_repair_layout, and its case returns
   * PartSearchRepairBinding.
   */
  private static final int LAYOUT_EVALBDSITEMSEARCHPARTOPERATEREPAIRLAYOUT = 149;

  /**
   * Key 150 is for eval_bds_item_search_recommend_more_layout, and its case returns
   * EvalBdsItemSearchRecommendMoreBinding.
   */
  private static final int LAYOUT_EVALBDSITEMSEARCHRECOMMENDMORELAYOUT = 150;

  /**
   * Key 151 is for eval_bds_item_search_result_layout, and its case returns
   * EvalBdsItemSearchResultBinding.
   */
  private static final int LAYOUT_EVALBDSITEMSEARCHRESULTLAYOUT = 151;

  /**
   * Key 152 is for eval_bds_item_task_query_layout, and its case returns TaskAssessmentBinding.
   */
  private static final int LAYOUT_EVALBDSITEMTASKQUERYLAYOUT = 152;

  /**
   * Key 153 is for eval_bds_linear_suggest, and its case returns RepairOrderListItemBinding.
   */
  private static final int LAYOUT_EVALBDSLINEARSUGGEST = 153;

  /**
   * Key 154 is for eval_bds_list_price_layout, and its case returns AssessmentSumBinding.
   */
  private static final int LAYOUT_EVALBDSLISTPRICELAYOUT = 154;

  /**
   * Key 155 is for eval_bds_list_vehicle_layout, and its case returns RepairOrderInfoBinding.
   */
  private static final int LAYOUT_EVALBDSLISTVEHICLELAYOUT = 155;

  /**
   * Key 156 is for eval_bds_photo_preview_order_view, and its case returns ImagePreviewBinding.
   */
  private static final int LAYOUT_EVALBDSPHOTOPREVIEWORDERVIEW = 156;

  /**
   * Key 157 is for eval_bds_pop_add_note, and its case returns RemarkMicBinding.
   */
  private static final int LAYOUT_EVALBDSPOPADDNOTE = 157;

  /**
   * Key 158 is for eval_bds_pop_affirm_repair_type, and its case returns RepairTypeSelectBinding.
   */
  private static final int LAYOUT_EVALBDSPOPAFFIRMREPAIRTYPE = 158;

  /**
   * Key 159 is for eval_bds_pop_affirm_vehicle_model, and its case returns VehicleConfirmBinding.
   */
  private static final int LAYOUT_EVALBDSPOPAFFIRMVEHICLEMODEL = 159;

  /**
   * Key 160 is for eval_bds_pop_please_expect, and its case returns CancelBinding.
   */
  private static final int LAYOUT_EVALBDSPOPPLEASEEXPECT = 160;

  /**
   * Key 161 is for eval_bds_pop_set_partinfo, and its case returns OperateScreenBindingImpl.
   */
  private static final int LAYOUT_EVALBDSPOPSETPARTINFO = 161;

  /**
   * Key 162 is for eval_bds_pop_set_structure, and its case returns EvalPopBinding.
   */
  private static final int LAYOUT_EVALBDSPOPSETSTRUCTURE = 162;

  /**
   * Key 163 is for eval_bds_popup_tree_detail, and its case returns PopDetailBinding.
   */
  private static final int LAYOUT_EVALBDSPOPUPTREEDETAIL = 163;

  /**
   * Key 164 is for eval_bds_popup_window_audit, and its case returns LinearRecyclerBinding.
   */
  private static final int LAYOUT_EVALBDSPOPUPWINDOWAUDIT = 164;

  /**
   * Key 165 is for eval_bds_popup_window_audit_item, and its case returns AuditItemBinding.
   */
  private static final int LAYOUT_EVALBDSPOPUPWINDOWAUDITITEM = 165;

  /**
   * Key 166 is for eval_bds_popup_window_order, and its case returns PartRecordBindingImpl.
   */
  private static final int LAYOUT_EVALBDSPOPUPWINDOWORDER = 166;

  /**
   * Key 167 is for eval_bds_popup_window_report, and its case returns PopupListBinding.
   */
  private static final int LAYOUT_EVALBDSPOPUPWINDOWREPORT = 167;

  /**
   * Key 168 is for eval_bds_pre_ocr_activity, and its case returns CameraPreviewBinding.
   */
  private static final int LAYOUT_EVALBDSPREOCRACTIVITY = 168;

  /**
   * Key 169 is for eval_bds_remark, and its case returns RepairOrderRemarkBinding.
   */
  private static final int LAYOUT_EVALBDSREMARK = 169;

  /**
   * Key 170 is for eval_bds_shopping_fragment, and its case returns ShoppingListBinding, not the
   * ShoppingListBindingImpl of key 36.
   */
  private static final int LAYOUT_EVALBDSSHOPPINGFRAGMENT = 170;

  /**
   * Key 171 is for eval_bds_transalation_pop_view, spelled that way in the tag too, and its case
   * returns TranslationActivityBindingImpl.
   */
  private static final int LAYOUT_EVALBDSTRANSALATIONPOPVIEW = 171;

  /**
   * Key 172 is for eval_bds_tree_fast_activity, and its case returns RepairOrderDetailBinding.
   */
  private static final int LAYOUT_EVALBDSTREEFASTACTIVITY = 172;

  /**
   * Key 173 is for eval_popup_or_code_layout, and its case returns OrCodeDialogBinding.
   */
  private static final int LAYOUT_EVALPOPUPORCODELAYOUT = 173;

  /**
   * Key 174 is for eval_popwindow_layout2, and its case returns PopWindowBinding.
   */
  private static final int LAYOUT_EVALPOPWINDOWLAYOUT2 = 174;

  /**
   * Key 175 is for eval_popwindow_layout3, and its case returns RecycleViewBinding.
   */
  private static final int LAYOUT_EVALPOPWINDOWLAYOUT3 = 175;

  /**
   * Key 176 is for eval_popwindow_layout4, and its case returns TitleRecyclerBindingImpl.
   */
  private static final int LAYOUT_EVALPOPWINDOWLAYOUT4 = 176;

  /**
   * Key 177 is for loss_sheet_navi_activity, and its case returns ImageTipBinding.
   */
  private static final int LAYOUT_LOSSSHEETNAVIACTIVITY = 177;

  /**
   * Key 178, the highest, is for loss_sheet_ocr_activity, whose case returns
   * RepairOrderScreenBinding. A new layout needs a fresh key, a put in the static block, a case in
   * getDataBinder and an InnerLayoutIdLookup entry. If any of these is missing, getDataBinder or
   * getLayoutId will not know the layout.
   */
  private static final int LAYOUT_LOSSSHEETOCRACTIVITY = 178;

  /**
   * Turns R.layout ids, whose numeric values are not shown here, into the dense keys 1 to 178 that
   * the switch can use as constant case labels. The capacity of 178 matches the number of puts in
   * the static block, so the array is filled without growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(178);

  static {
    // Each put pairs one R.layout id with its key, once, when the class is initialized and before
    // either getDataBinder can run. A layout missing from this block is never bound here, even if
    // it has a case, because its id would look up as 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_activity_login, LAYOUT_EVALACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_activity_camera_layout, LAYOUT_EVALBDSACTIVITYCAMERALAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_activity_camera_layout_order, LAYOUT_EVALBDSACTIVITYCAMERALAYOUTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_activity_camera_layout_portrait, LAYOUT_EVALBDSACTIVITYCAMERALAYOUTPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_activity_car_series, LAYOUT_EVALBDSACTIVITYCARSERIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_activity_config_detail_layout, LAYOUT_EVALBDSACTIVITYCONFIGDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_activity_create_order, LAYOUT_EVALBDSACTIVITYCREATEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_activity_custom_vehicle_layout, LAYOUT_EVALBDSACTIVITYCUSTOMVEHICLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_activity_eval_part_detail_layout, LAYOUT_EVALBDSACTIVITYEVALPARTDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_activity_eval_tree_layout, LAYOUT_EVALBDSACTIVITYEVALTREELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_activity_fast_eval_tree_adjacent_part_layout, LAYOUT_EVALBDSACTIVITYFASTEVALTREEADJACENTPARTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_activity_fast_eval_tree_layout, LAYOUT_EVALBDSACTIVITYFASTEVALTREELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_activity_loop_graph, LAYOUT_EVALBDSACTIVITYLOOPGRAPH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_activity_material_objection, LAYOUT_EVALBDSACTIVITYMATERIALOBJECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_activity_materials_machanical, LAYOUT_EVALBDSACTIVITYMATERIALSMACHANICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_activity_order_info_layout, LAYOUT_EVALBDSACTIVITYORDERINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_activity_out_reapir_objection, LAYOUT_EVALBDSACTIVITYOUTREAPIROBJECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_activity_out_repair_detail_layout, LAYOUT_EVALBDSACTIVITYOUTREPAIRDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_activity_part_camera, LAYOUT_EVALBDSACTIVITYPARTCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_activity_part_detail_layout, LAYOUT_EVALBDSACTIVITYPARTDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_activity_part_detail_layout2, LAYOUT_EVALBDSACTIVITYPARTDETAILLAYOUT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_activity_part_detail_scan_layout, LAYOUT_EVALBDSACTIVITYPARTDETAILSCANLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_activity_part_pic, LAYOUT_EVALBDSACTIVITYPARTPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_activity_picture_display_layout, LAYOUT_EVALBDSACTIVITYPICTUREDISPLAYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_activity_picture_display_zoom_layout, LAYOUT_EVALBDSACTIVITYPICTUREDISPLAYZOOMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_activity_repair_list_layout, LAYOUT_EVALBDSACTIVITYREPAIRLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_activity_repair_order_image_full_screen_layout, LAYOUT_EVALBDSACTIVITYREPAIRORDERIMAGEFULLSCREENLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_activity_repair_order_image_layout, LAYOUT_EVALBDSACTIVITYREPAIRORDERIMAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_activity_repair_order_screen_center_layout, LAYOUT_EVALBDSACTIVITYREPAIRORDERSCREENCENTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_activity_risk_assessment, LAYOUT_EVALBDSACTIVITYRISKASSESSMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_activity_screen_center_layout, LAYOUT_EVALBDSACTIVITYSCREENCENTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_activity_search_fast, LAYOUT_EVALBDSACTIVITYSEARCHFAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_activity_search_tree, LAYOUT_EVALBDSACTIVITYSEARCHTREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_activity_select, LAYOUT_EVALBDSACTIVITYSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_activity_select_system_album_pic_layout, LAYOUT_EVALBDSACTIVITYSELECTSYSTEMALBUMPICLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_activity_shopping_list_layout, LAYOUT_EVALBDSACTIVITYSHOPPINGLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_activity_submitter_layout, LAYOUT_EVALBDSACTIVITYSUBMITTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_activity_task_layout, LAYOUT_EVALBDSACTIVITYTASKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_activity_task_query_layout, LAYOUT_EVALBDSACTIVITYTASKQUERYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_activity_top_speed, LAYOUT_EVALBDSACTIVITYTOPSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_activity_translation_layout, LAYOUT_EVALBDSACTIVITYTRANSLATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_activity_untreated_task, LAYOUT_EVALBDSACTIVITYUNTREATEDTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_activity_vehicle_design, LAYOUT_EVALBDSACTIVITYVEHICLEDESIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_activity_webview, LAYOUT_EVALBDSACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_adapter_banner, LAYOUT_EVALBDSADAPTERBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_adapter_brand_head_item_layout, LAYOUT_EVALBDSADAPTERBRANDHEADITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_adapter_brand_item_head_layout, LAYOUT_EVALBDSADAPTERBRANDITEMHEADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_adapter_brand_item_layout, LAYOUT_EVALBDSADAPTERBRANDITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_adapter_car_series_item_layout, LAYOUT_EVALBDSADAPTERCARSERIESITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_adapter_custom_brand_item_layout, LAYOUT_EVALBDSADAPTERCUSTOMBRANDITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_adapter_custom_series_item_layout, LAYOUT_EVALBDSADAPTERCUSTOMSERIESITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_adapter_eval_task_item_layout, LAYOUT_EVALBDSADAPTEREVALTASKITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_adapter_history_item_layout, LAYOUT_EVALBDSADAPTERHISTORYITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_adapter_loss_history_item, LAYOUT_EVALBDSADAPTERLOSSHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_adapter_material_item_layout, LAYOUT_EVALBDSADAPTERMATERIALITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_adapter_material_list_item_layout, LAYOUT_EVALBDSADAPTERMATERIALLISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_adapter_material_search_list_item_layout, LAYOUT_EVALBDSADAPTERMATERIALSEARCHLISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_adapter_mechanical_item_layout, LAYOUT_EVALBDSADAPTERMECHANICALITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_adapter_outrepair_list_item_layout, LAYOUT_EVALBDSADAPTEROUTREPAIRLISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_adapter_outrepair_search_list_item_layout, LAYOUT_EVALBDSADAPTEROUTREPAIRSEARCHLISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_adapter_part_child_tree_item_layout, LAYOUT_EVALBDSADAPTERPARTCHILDTREEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_adapter_part_image_child_layout, LAYOUT_EVALBDSADAPTERPARTIMAGECHILDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_adapter_part_image_layout, LAYOUT_EVALBDSADAPTERPARTIMAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_adapter_part_layout, LAYOUT_EVALBDSADAPTERPARTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_adapter_part_list_epc_item_layout, LAYOUT_EVALBDSADAPTERPARTLISTEPCITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_adapter_part_list_item_layout, LAYOUT_EVALBDSADAPTERPARTLISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_adapter_part_search_list_item_layout, LAYOUT_EVALBDSADAPTERPARTSEARCHLISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_adapter_repair_child_tree_item_layout, LAYOUT_EVALBDSADAPTERREPAIRCHILDTREEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_adapter_repair_list_item_layout, LAYOUT_EVALBDSADAPTERREPAIRLISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_adapter_repair_list_tree_item_layout, LAYOUT_EVALBDSADAPTERREPAIRLISTTREEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_adapter_repair_material_list_item, LAYOUT_EVALBDSADAPTERREPAIRMATERIALLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_adapter_repair_name_image_child_layout, LAYOUT_EVALBDSADAPTERREPAIRNAMEIMAGECHILDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_adapter_repair_name_image_layout, LAYOUT_EVALBDSADAPTERREPAIRNAMEIMAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_adapter_repair_name_list_item_layout, LAYOUT_EVALBDSADAPTERREPAIRNAMELISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_adapter_repair_operate_child_layout, LAYOUT_EVALBDSADAPTERREPAIROPERATECHILDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_adapter_repair_out_repair_list_item, LAYOUT_EVALBDSADAPTERREPAIROUTREPAIRLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_adapter_repair_part_list_item, LAYOUT_EVALBDSADAPTERREPAIRPARTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_adapter_repair_repair_list_item, LAYOUT_EVALBDSADAPTERREPAIRREPAIRLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_adapter_repair_task_item_layout, LAYOUT_EVALBDSADAPTERREPAIRTASKITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_adapter_repair_untreated_task_item_layout, LAYOUT_EVALBDSADAPTERREPAIRUNTREATEDTASKITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_adapter_risk_hint_item_layout, LAYOUT_EVALBDSADAPTERRISKHINTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_adapter_risk_item_layout, LAYOUT_EVALBDSADAPTERRISKITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_adapter_risk_loss_item2_layout, LAYOUT_EVALBDSADAPTERRISKLOSSITEM2LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_adapter_risk_loss_item_layout, LAYOUT_EVALBDSADAPTERRISKLOSSITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_adapter_rv_item_layout, LAYOUT_EVALBDSADAPTERRVITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_adapter_screen_center_image_layout, LAYOUT_EVALBDSADAPTERSCREENCENTERIMAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_adapter_series_item_layout, LAYOUT_EVALBDSADAPTERSERIESITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_adapter_shopping_list_item, LAYOUT_EVALBDSADAPTERSHOPPINGLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_adapter_submitter_item_view, LAYOUT_EVALBDSADAPTERSUBMITTERITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_adapter_translation_item_view, LAYOUT_EVALBDSADAPTERTRANSLATIONITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_adapter_vehicle_item_layout, LAYOUT_EVALBDSADAPTERVEHICLEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_adapter_vehicle_pic_layout, LAYOUT_EVALBDSADAPTERVEHICLEPICLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_camera_activity_base, LAYOUT_EVALBDSCAMERAACTIVITYBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_camera_activity_image_preview, LAYOUT_EVALBDSCAMERAACTIVITYIMAGEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_fragment_brand_layout, LAYOUT_EVALBDSFRAGMENTBRANDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_fragment_car_back, LAYOUT_EVALBDSFRAGMENTCARBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_fragment_car_front, LAYOUT_EVALBDSFRAGMENTCARFRONT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_fragment_car_left, LAYOUT_EVALBDSFRAGMENTCARLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_fragment_car_right, LAYOUT_EVALBDSFRAGMENTCARRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_fragment_car_top, LAYOUT_EVALBDSFRAGMENTCARTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_fragment_fast_eval_tree_custom_layout, LAYOUT_EVALBDSFRAGMENTFASTEVALTREECUSTOMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_fragment_fast_eval_tree_part_layout, LAYOUT_EVALBDSFRAGMENTFASTEVALTREEPARTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_fragment_fast_eval_tree_part_pop_layout, LAYOUT_EVALBDSFRAGMENTFASTEVALTREEPARTPOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_fragment_fast_tree_repair_pop_layout, LAYOUT_EVALBDSFRAGMENTFASTTREEREPAIRPOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_fragment_material_custom, LAYOUT_EVALBDSFRAGMENTMATERIALCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_fragment_material_layout, LAYOUT_EVALBDSFRAGMENTMATERIALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_fragment_material_search_layout, LAYOUT_EVALBDSFRAGMENTMATERIALSEARCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_fragment_materials, LAYOUT_EVALBDSFRAGMENTMATERIALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_fragment_mechanical, LAYOUT_EVALBDSFRAGMENTMECHANICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_fragment_outrepair_custom, LAYOUT_EVALBDSFRAGMENTOUTREPAIRCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_fragment_outrepair_layout, LAYOUT_EVALBDSFRAGMENTOUTREPAIRLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_fragment_outrepair_search_layout, LAYOUT_EVALBDSFRAGMENTOUTREPAIRSEARCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_fragment_part_car_structure, LAYOUT_EVALBDSFRAGMENTPARTCARSTRUCTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_fragment_part_epc, LAYOUT_EVALBDSFRAGMENTPARTEPC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_fragment_part_image_layout, LAYOUT_EVALBDSFRAGMENTPARTIMAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_fragment_part_layout, LAYOUT_EVALBDSFRAGMENTPARTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_fragment_part_pop_epc_image_layout, LAYOUT_EVALBDSFRAGMENTPARTPOPEPCIMAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_fragment_part_pop_epc_layout, LAYOUT_EVALBDSFRAGMENTPARTPOPEPCLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_fragment_part_pop_layout, LAYOUT_EVALBDSFRAGMENTPARTPOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_fragment_part_replace_custom, LAYOUT_EVALBDSFRAGMENTPARTREPLACECUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_fragment_part_search_layout, LAYOUT_EVALBDSFRAGMENTPARTSEARCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_fragment_repair_custom, LAYOUT_EVALBDSFRAGMENTREPAIRCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_fragment_repair_image_layout, LAYOUT_EVALBDSFRAGMENTREPAIRIMAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_fragment_repair_layout, LAYOUT_EVALBDSFRAGMENTREPAIRLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_fragment_repair_material_list, LAYOUT_EVALBDSFRAGMENTREPAIRMATERIALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_fragment_repair_outrepair_list, LAYOUT_EVALBDSFRAGMENTREPAIROUTREPAIRLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_fragment_repair_part_list, LAYOUT_EVALBDSFRAGMENTREPAIRPARTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_fragment_repair_pop_layout, LAYOUT_EVALBDSFRAGMENTREPAIRPOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_fragment_repair_repair_list, LAYOUT_EVALBDSFRAGMENTREPAIRREPAIRLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_fragment_repair_search_layout, LAYOUT_EVALBDSFRAGMENTREPAIRSEARCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_fragment_risk, LAYOUT_EVALBDSFRAGMENTRISK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_fragment_search_history, LAYOUT_EVALBDSFRAGMENTSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_fragment_series_layout, LAYOUT_EVALBDSFRAGMENTSERIESLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_fragment_vehicle_layout, LAYOUT_EVALBDSFRAGMENTVEHICLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_image_item, LAYOUT_EVALBDSIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_item_fast_eval_tree_adjacent_part_layout, LAYOUT_EVALBDSITEMFASTEVALTREEADJACENTPARTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_item_fast_eval_tree_adjacent_part_operate_repair_layout, LAYOUT_EVALBDSITEMFASTEVALTREEADJACENTPARTOPERATEREPAIRLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_item_fast_eval_tree_part_child_tree_layout, LAYOUT_EVALBDSITEMFASTEVALTREEPARTCHILDTREELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_item_fast_eval_tree_part_operate_repair_layout, LAYOUT_EVALBDSITEMFASTEVALTREEPARTOPERATEREPAIRLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_item_fast_eval_tree_pop_fragment_layout, LAYOUT_EVALBDSITEMFASTEVALTREEPOPFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_item_fast_eval_tree_pop_fragment_more_layout, LAYOUT_EVALBDSITEMFASTEVALTREEPOPFRAGMENTMORELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_item_fast_eval_tree_pop_part_operate_repair_layout, LAYOUT_EVALBDSITEMFASTEVALTREEPOPPARTOPERATEREPAIRLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_item_fast_eval_tree_recommend_layout, LAYOUT_EVALBDSITEMFASTEVALTREERECOMMENDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_item_fast_eval_tree_recommend_more_layout, LAYOUT_EVALBDSITEMFASTEVALTREERECOMMENDMORELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_item_fast_list, LAYOUT_EVALBDSITEMFASTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_item_fast_operate_repair_layout, LAYOUT_EVALBDSITEMFASTOPERATEREPAIRLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_item_picture_display_layout, LAYOUT_EVALBDSITEMPICTUREDISPLAYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_item_repair_order_screen_cennter_image_layout, LAYOUT_EVALBDSITEMREPAIRORDERSCREENCENNTERIMAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_item_search_part_operate_repair_layout, LAYOUT_EVALBDSITEMSEARCHPARTOPERATEREPAIRLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_item_search_recommend_more_layout, LAYOUT_EVALBDSITEMSEARCHRECOMMENDMORELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_item_search_result_layout, LAYOUT_EVALBDSITEMSEARCHRESULTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_item_task_query_layout, LAYOUT_EVALBDSITEMTASKQUERYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_linear_suggest, LAYOUT_EVALBDSLINEARSUGGEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_list_price_layout, LAYOUT_EVALBDSLISTPRICELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_list_vehicle_layout, LAYOUT_EVALBDSLISTVEHICLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_photo_preview_order_view, LAYOUT_EVALBDSPHOTOPREVIEWORDERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_pop_add_note, LAYOUT_EVALBDSPOPADDNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_pop_affirm_repair_type, LAYOUT_EVALBDSPOPAFFIRMREPAIRTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_pop_affirm_vehicle_model, LAYOUT_EVALBDSPOPAFFIRMVEHICLEMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_pop_please_expect, LAYOUT_EVALBDSPOPPLEASEEXPECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_pop_set_partinfo, LAYOUT_EVALBDSPOPSETPARTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_pop_set_structure, LAYOUT_EVALBDSPOPSETSTRUCTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_popup_tree_detail, LAYOUT_EVALBDSPOPUPTREEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_popup_window_audit, LAYOUT_EVALBDSPOPUPWINDOWAUDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_popup_window_audit_item, LAYOUT_EVALBDSPOPUPWINDOWAUDITITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_popup_window_order, LAYOUT_EVALBDSPOPUPWINDOWORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_popup_window_report, LAYOUT_EVALBDSPOPUPWINDOWREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_pre_ocr_activity, LAYOUT_EVALBDSPREOCRACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_remark, LAYOUT_EVALBDSREMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_shopping_fragment, LAYOUT_EVALBDSSHOPPINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_transalation_pop_view, LAYOUT_EVALBDSTRANSALATIONPOPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_bds_tree_fast_activity, LAYOUT_EVALBDSTREEFASTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_popup_or_code_layout, LAYOUT_EVALPOPUPORCODELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_popwindow_layout2, LAYOUT_EVALPOPWINDOWLAYOUT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_popwindow_layout3, LAYOUT_EVALPOPWINDOWLAYOUT3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eval_popwindow_layout4, LAYOUT_EVALPOPWINDOWLAYOUT4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loss_sheet_navi_activity, LAYOUT_LOSSSHEETNAVIACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loss_sheet_ocr_activity, LAYOUT_LOSSSHEETOCRACTIVITY);
  }

  /**
   * Builds the binding for a layout with a single root view. The R.layout id is first turned into
   * a local key. A key of 0 means the layout is not registered, and the method returns null
   * without touching the view. For a known key, the view must carry a tag equal to the exact
   * string its case expects, or an exception is thrown. Example: R.layout.eval_bds_adapter_banner
   * gives key 45, the tag "layout/eval_bds_adapter_banner_0" matches, and a new KBannerBinding is
   * returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id that was never put, so ids of layouts not listed in
    // the static block land on 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every registered key is 1 or more, so this test alone separates known layouts from unknown
    // ones. Unknown ids skip the tag check entirely, so an untagged view passes through with a
    // null result instead of an exception.
    if(localizedLayoutId > 0) {
      // The tag is read once and then reused by whichever case runs. Each case expects it to be
      // the exact String naming the layout the root view came from.
      final Object tag = view.getTag();
      // A null tag fails here, before the switch, with a plain RuntimeException. Its message does
      // not name the layout, unlike the per-case IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on the literal, so a tag that is not a String, or a String with
      // another name or another suffix, is simply unequal and falls through to the throw. Every
      // case either returns a new binding or throws. Only a key without any case would reach the
      // final null return.
      switch(localizedLayoutId) {
        // Example for key 1: a root view tagged "layout/eval_activity_login_0" gets a new
        // LoginBindingImpl. The same view tagged "layout/eval_activity_login_1" throws, and the
        // message shows that tag.
        case  LAYOUT_EVALACTIVITYLOGIN: {
          if ("layout/eval_activity_login_0".equals(tag)) {
            return new LoginBindingImpl(component, view);
          }
          // The message names the expected layout and appends the received tag by string
          // concatenation, which calls toString on non-String tags. It can never print "null",
          // since a null tag was rejected before the switch.
          throw new IllegalArgumentException("The tag for eval_activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSACTIVITYCAMERALAYOUT: {
          if ("layout/eval_bds_activity_camera_layout_0".equals(tag)) {
            return new CameraActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_activity_camera_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSACTIVITYCAMERALAYOUTORDER: {
          if ("layout/eval_bds_activity_camera_layout_order_0".equals(tag)) {
            return new CameraOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_activity_camera_layout_order is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSACTIVITYCAMERALAYOUTPORTRAIT: {
          if ("layout/eval_bds_activity_camera_layout_portrait_0".equals(tag)) {
            return new CameraPortraitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_activity_camera_layout_portrait is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSACTIVITYCARSERIES: {
          if ("layout/eval_bds_activity_car_series_0".equals(tag)) {
            // The car series activity gets RecyclerLinearBinding. The binding class is chosen only
            // by key 5 here, so the class name gives no hint of which layout it serves.
            return new RecyclerLinearBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_activity_car_series is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSACTIVITYCONFIGDETAILLAYOUT: {
          if ("layout/eval_bds_activity_config_detail_layout_0".equals(tag)) {
            return new EvalBdsActivityConfigDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_activity_config_detail_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSACTIVITYCREATEORDER: {
          if ("layout/eval_bds_activity_create_order_0".equals(tag)) {
            return new CarInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_activity_create_order is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSACTIVITYCUSTOMVEHICLELAYOUT: {
          if ("layout/eval_bds_activity_custom_vehicle_layout_0".equals(tag)) {
            // VehicleCustomBindingImpl is returned here, while key 50 returns the separate class
            // VehicleCustomBinding. The two cases are not interchangeable.
            return new VehicleCustomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_activity_custom_vehicle_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSACTIVITYEVALPARTDETAILLAYOUT: {
          if ("layout/eval_bds_activity_eval_part_detail_layout_0".equals(tag)) {
            return new EvalPartDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_activity_eval_part_detail_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSACTIVITYEVALTREELAYOUT: {
          if ("layout/eval_bds_activity_eval_tree_layout_0".equals(tag)) {
            return new EvalTreeActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_activity_eval_tree_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSACTIVITYFASTEVALTREEADJACENTPARTLAYOUT: {
          if ("layout/eval_bds_activity_fast_eval_tree_adjacent_part_layout_0".equals(tag)) {
            return new FastEvalTreeAdjacentPartActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_activity_fast_eval_tree_adjacent_part_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSACTIVITYFASTEVALTREELAYOUT: {
          if ("layout/eval_bds_activity_fast_eval_tree_layout_0".equals(tag)) {
            return new FastEvalTreeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_activity_fast_eval_tree_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSACTIVITYLOOPGRAPH: {
          if ("layout/eval_bds_activity_loop_graph_0".equals(tag)) {
            return new FastEvalBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_activity_loop_graph is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSACTIVITYMATERIALOBJECTION: {
          if ("layout/eval_bds_activity_material_objection_0".equals(tag)) {
            return new MaterialDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_activity_material_objection is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSACTIVITYMATERIALSMACHANICAL: {
          if ("layout/eval_bds_activity_materials_machanical_0".equals(tag)) {
            return new MaterialsMechanicalBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_activity_materials_machanical is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSACTIVITYORDERINFOLAYOUT: {
          if ("layout/eval_bds_activity_order_info_layout_0".equals(tag)) {
            return new OrderInfoDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_activity_order_info_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSACTIVITYOUTREAPIROBJECTION: {
          if ("layout/eval_bds_activity_out_reapir_objection_0".equals(tag)) {
            return new OutRepairObjectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_activity_out_reapir_objection is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSACTIVITYOUTREPAIRDETAILLAYOUT: {
          if ("layout/eval_bds_activity_out_repair_detail_layout_0".equals(tag)) {
            return new OutRepairDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_activity_out_repair_detail_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSACTIVITYPARTCAMERA: {
          if ("layout/eval_bds_activity_part_camera_0".equals(tag)) {
            return new PartCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_activity_part_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSACTIVITYPARTDETAILLAYOUT: {
          if ("layout/eval_bds_activity_part_detail_layout_0".equals(tag)) {
            return new PartDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_activity_part_detail_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSACTIVITYPARTDETAILLAYOUT2: {
          if ("layout/eval_bds_activity_part_detail_layout2_0".equals(tag)) {
            return new PartDetailActivity2Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_activity_part_detail_layout2 is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSACTIVITYPARTDETAILSCANLAYOUT: {
          if ("layout/eval_bds_activity_part_detail_scan_layout_0".equals(tag)) {
            return new ScanActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_activity_part_detail_scan_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSACTIVITYPARTPIC: {
          if ("layout/eval_bds_activity_part_pic_0".equals(tag)) {
            return new PartPicPreBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_activity_part_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSACTIVITYPICTUREDISPLAYLAYOUT: {
          if ("layout/eval_bds_activity_picture_display_layout_0".equals(tag)) {
            return new PictureDisplayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_activity_picture_display_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSACTIVITYPICTUREDISPLAYZOOMLAYOUT: {
          if ("layout/eval_bds_activity_picture_display_zoom_layout_0".equals(tag)) {
            return new PictureDisplayZoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_activity_picture_display_zoom_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSACTIVITYREPAIRLISTLAYOUT: {
          if ("layout/eval_bds_activity_repair_list_layout_0".equals(tag)) {
            return new RepairOrderListActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_activity_repair_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSACTIVITYREPAIRORDERIMAGEFULLSCREENLAYOUT: {
          if ("layout/eval_bds_activity_repair_order_image_full_screen_layout_0".equals(tag)) {
            return new RepairOrderImageFullScreenActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_activity_repair_order_image_full_screen_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSACTIVITYREPAIRORDERIMAGELAYOUT: {
          if ("layout/eval_bds_activity_repair_order_image_layout_0".equals(tag)) {
            return new RepairOrderImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_activity_repair_order_image_layout is invalid. Received: " + tag);
        }
        // The repair order screen center layout uses RepairOrderScreenCenterBindingImpl.
        // RepairOrderScreenBinding belongs to loss_sheet_ocr_activity.
        case  LAYOUT_EVALBDSACTIVITYREPAIRORDERSCREENCENTERLAYOUT: {
          if ("layout/eval_bds_activity_repair_order_screen_center_layout_0".equals(tag)) {
            return new RepairOrderScreenCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_activity_repair_order_screen_center_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSACTIVITYRISKASSESSMENT: {
          if ("layout/eval_bds_activity_risk_assessment_0".equals(tag)) {
            // The risk assessment activity gets RiskCountBindingImpl. Searching for
            // RiskAssessmentBindingImpl leads to the risk item adapter layout at key 82 instead.
            return new RiskCountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_activity_risk_assessment is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSACTIVITYSCREENCENTERLAYOUT: {
          if ("layout/eval_bds_activity_screen_center_layout_0".equals(tag)) {
            return new ScreenTrafficBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_activity_screen_center_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSACTIVITYSEARCHFAST: {
          if ("layout/eval_bds_activity_search_fast_0".equals(tag)) {
            return new FastSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_activity_search_fast is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSACTIVITYSEARCHTREE: {
          if ("layout/eval_bds_activity_search_tree_0".equals(tag)) {
            return new TreeSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_activity_search_tree is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSACTIVITYSELECT: {
          if ("layout/eval_bds_activity_select_0".equals(tag)) {
            return new CarDrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_activity_select is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSACTIVITYSELECTSYSTEMALBUMPICLAYOUT: {
          if ("layout/eval_bds_activity_select_system_album_pic_layout_0".equals(tag)) {
            return new AlbumSelectBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_activity_select_system_album_pic_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSACTIVITYSHOPPINGLISTLAYOUT: {
          if ("layout/eval_bds_activity_shopping_list_layout_0".equals(tag)) {
            // This is ShoppingListBindingImpl. The shopping fragment at key 170 returns
            // ShoppingListBinding, a different class, so edits to one do not reach the other.
            return new ShoppingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_activity_shopping_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSACTIVITYSUBMITTERLAYOUT: {
          if ("layout/eval_bds_activity_submitter_layout_0".equals(tag)) {
            return new SubmitterActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_activity_submitter_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSACTIVITYTASKLAYOUT: {
          if ("layout/eval_bds_activity_task_layout_0".equals(tag)) {
            return new TaskBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_activity_task_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSACTIVITYTASKQUERYLAYOUT: {
          if ("layout/eval_bds_activity_task_query_layout_0".equals(tag)) {
            return new TaskQueryActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_activity_task_query_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSACTIVITYTOPSPEED: {
          if ("layout/eval_bds_activity_top_speed_0".equals(tag)) {
            return new TopSpeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_activity_top_speed is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSACTIVITYTRANSLATIONLAYOUT: {
          if ("layout/eval_bds_activity_translation_layout_0".equals(tag)) {
            // The translation activity gets TranslationListBinding. TranslationActivityBindingImpl
            // is instead returned for the translation pop view at key 171.
            return new TranslationListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_activity_translation_layout is invalid. Received: " + tag);
        }
        // The untreated task activity is bound by EmptyTaskListBinding. The untreated task item
        // layout uses EvalBdsAdapterRepairUntreatedTaskItemLayoutBindingImpl.
        case  LAYOUT_EVALBDSACTIVITYUNTREATEDTASK: {
          if ("layout/eval_bds_activity_untreated_task_0".equals(tag)) {
            return new EmptyTaskListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_activity_untreated_task is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSACTIVITYVEHICLEDESIGN: {
          if ("layout/eval_bds_activity_vehicle_design_0".equals(tag)) {
            return new VehicleDesignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_activity_vehicle_design is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSACTIVITYWEBVIEW: {
          if ("layout/eval_bds_activity_webview_0".equals(tag)) {
            return new WebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSADAPTERBANNER: {
          if ("layout/eval_bds_adapter_banner_0".equals(tag)) {
            return new KBannerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_adapter_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSADAPTERBRANDHEADITEMLAYOUT: {
          if ("layout/eval_bds_adapter_brand_head_item_layout_0".equals(tag)) {
            // Key 46 returns BrandItemBinding. Keys 47 and 48 below both return BrandItemBinding3,
            // so the three brand item layouts use two binding types.
            return new BrandItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_adapter_brand_head_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSADAPTERBRANDITEMHEADLAYOUT: {
          if ("layout/eval_bds_adapter_brand_item_head_layout_0".equals(tag)) {
            // BrandItemBinding3 is also returned for key 48, so changes to that class affect both
            // brand item layouts.
            return new BrandItemBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_adapter_brand_item_head_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSADAPTERBRANDITEMLAYOUT: {
          if ("layout/eval_bds_adapter_brand_item_layout_0".equals(tag)) {
            // Same class as key 47. Each case still requires its own tag, so a view from one brand
            // layout cannot be bound through the other's layout id.
            return new BrandItemBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_adapter_brand_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSADAPTERCARSERIESITEMLAYOUT: {
          if ("layout/eval_bds_adapter_car_series_item_layout_0".equals(tag)) {
            return new CarSeriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_adapter_car_series_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSADAPTERCUSTOMBRANDITEMLAYOUT: {
          if ("layout/eval_bds_adapter_custom_brand_item_layout_0".equals(tag)) {
            // The custom brand item returns VehicleCustomBinding, not the VehicleCustomBindingImpl
            // of key 8.
            return new VehicleCustomBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_adapter_custom_brand_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSADAPTERCUSTOMSERIESITEMLAYOUT: {
          if ("layout/eval_bds_adapter_custom_series_item_layout_0".equals(tag)) {
            return new SeriesItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_adapter_custom_series_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSADAPTEREVALTASKITEMLAYOUT: {
          if ("layout/eval_bds_adapter_eval_task_item_layout_0".equals(tag)) {
            return new TaskInfoDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_adapter_eval_task_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSADAPTERHISTORYITEMLAYOUT: {
          if ("layout/eval_bds_adapter_history_item_layout_0".equals(tag)) {
            return new SearchHistoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_adapter_history_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSADAPTERLOSSHISTORYITEM: {
          if ("layout/eval_bds_adapter_loss_history_item_0".equals(tag)) {
            return new HistoryRemarkBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_adapter_loss_history_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSADAPTERMATERIALITEMLAYOUT: {
          if ("layout/eval_bds_adapter_material_item_layout_0".equals(tag)) {
            return new EvalBdsAdapterMaterialItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_adapter_material_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSADAPTERMATERIALLISTITEMLAYOUT: {
          if ("layout/eval_bds_adapter_material_list_item_layout_0".equals(tag)) {
            return new MaterialItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_adapter_material_list_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSADAPTERMATERIALSEARCHLISTITEMLAYOUT: {
          if ("layout/eval_bds_adapter_material_search_list_item_layout_0".equals(tag)) {
            return new EvalBdsAdapterMaterialSearchListItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_adapter_material_search_list_item_layout is invalid. Received: " + tag);
        }
        // The mechanical item is bound by RepairInfoBindingImpl. eval_bds_fragment_outrepair_custom
        // uses EvalInputBindingImpl, so the trailing number tells them apart.
        case  LAYOUT_EVALBDSADAPTERMECHANICALITEMLAYOUT: {
          if ("layout/eval_bds_adapter_mechanical_item_layout_0".equals(tag)) {
            return new RepairInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_adapter_mechanical_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSADAPTEROUTREPAIRLISTITEMLAYOUT: {
          if ("layout/eval_bds_adapter_outrepair_list_item_layout_0".equals(tag)) {
            return new EvalBdsAdapterOutRepairListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_adapter_outrepair_list_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSADAPTEROUTREPAIRSEARCHLISTITEMLAYOUT: {
          if ("layout/eval_bds_adapter_outrepair_search_list_item_layout_0".equals(tag)) {
            return new EvalBdsAdapterOutRepairSearchListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_adapter_outrepair_search_list_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSADAPTERPARTCHILDTREEITEMLAYOUT: {
          if ("layout/eval_bds_adapter_part_child_tree_item_layout_0".equals(tag)) {
            return new EvalBdsAdapterPartChildTreeItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_adapter_part_child_tree_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSADAPTERPARTIMAGECHILDLAYOUT: {
          if ("layout/eval_bds_adapter_part_image_child_layout_0".equals(tag)) {
            // The part image child item gets PartItemBindingImpl, and its parent layout at key 63
            // gets RepairSpeedItemBindingImpl. The two classes share no name root.
            return new PartItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_adapter_part_image_child_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSADAPTERPARTIMAGELAYOUT: {
          if ("layout/eval_bds_adapter_part_image_layout_0".equals(tag)) {
            // RepairSpeedItemBindingImpl serves eval_bds_adapter_part_image_layout. Its name
            // follows no layout of its own.
            return new RepairSpeedItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_adapter_part_image_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSADAPTERPARTLAYOUT: {
          if ("layout/eval_bds_adapter_part_layout_0".equals(tag)) {
            return new EvalBdsAdapterPartBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_adapter_part_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSADAPTERPARTLISTEPCITEMLAYOUT: {
          if ("layout/eval_bds_adapter_part_list_epc_item_layout_0".equals(tag)) {
            return new PartAddItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_adapter_part_list_epc_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSADAPTERPARTLISTITEMLAYOUT: {
          if ("layout/eval_bds_adapter_part_list_item_layout_0".equals(tag)) {
            return new EvalBdsAdapterPartListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_adapter_part_list_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSADAPTERPARTSEARCHLISTITEMLAYOUT: {
          if ("layout/eval_bds_adapter_part_search_list_item_layout_0".equals(tag)) {
            return new EvalBdsAdapterPartSearchListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_adapter_part_search_list_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSADAPTERREPAIRCHILDTREEITEMLAYOUT: {
          if ("layout/eval_bds_adapter_repair_child_tree_item_layout_0".equals(tag)) {
            return new EvalBdsAdapterRepairChildTreeItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_adapter_repair_child_tree_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSADAPTERREPAIRLISTITEMLAYOUT: {
          if ("layout/eval_bds_adapter_repair_list_item_layout_0".equals(tag)) {
            return new RepairItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_adapter_repair_list_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSADAPTERREPAIRLISTTREEITEMLAYOUT: {
          if ("layout/eval_bds_adapter_repair_list_tree_item_layout_0".equals(tag)) {
            return new RepairAddBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_adapter_repair_list_tree_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSADAPTERREPAIRMATERIALLISTITEM: {
          if ("layout/eval_bds_adapter_repair_material_list_item_0".equals(tag)) {
            // This adapter item returns RepairOrderMaterialFragmentBindingImpl. The material list
            // fragment at key 125 returns RepairOrderMaterialBinding.
            return new RepairOrderMaterialFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_adapter_repair_material_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSADAPTERREPAIRNAMEIMAGECHILDLAYOUT: {
          if ("layout/eval_bds_adapter_repair_name_image_child_layout_0".equals(tag)) {
            return new PartRecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_adapter_repair_name_image_child_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSADAPTERREPAIRNAMEIMAGELAYOUT: {
          if ("layout/eval_bds_adapter_repair_name_image_layout_0".equals(tag)) {
            return new RepairNameImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_adapter_repair_name_image_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSADAPTERREPAIRNAMELISTITEMLAYOUT: {
          if ("layout/eval_bds_adapter_repair_name_list_item_layout_0".equals(tag)) {
            return new EvalBdsAdapterRepairNameListItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_adapter_repair_name_list_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSADAPTERREPAIROPERATECHILDLAYOUT: {
          if ("layout/eval_bds_adapter_repair_operate_child_layout_0".equals(tag)) {
            return new EvalBdsAdapterRepairOperateChildLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_adapter_repair_operate_child_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSADAPTERREPAIROUTREPAIRLISTITEM: {
          if ("layout/eval_bds_adapter_repair_out_repair_list_item_0".equals(tag)) {
            // The out-repair list item returns FragmentOutRepairBinding. The out-repair list
            // fragment at key 126 uses RepairOrderOutRepairBindingImpl.
            return new FragmentOutRepairBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_adapter_repair_out_repair_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSADAPTERREPAIRPARTLISTITEM: {
          if ("layout/eval_bds_adapter_repair_part_list_item_0".equals(tag)) {
            return new RepairPartItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_adapter_repair_part_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSADAPTERREPAIRREPAIRLISTITEM: {
          if ("layout/eval_bds_adapter_repair_repair_list_item_0".equals(tag)) {
            return new EvalBdsAdapterRepairRepairListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_adapter_repair_repair_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSADAPTERREPAIRTASKITEMLAYOUT: {
          if ("layout/eval_bds_adapter_repair_task_item_layout_0".equals(tag)) {
            return new RepairTaskItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_adapter_repair_task_item_layout is invalid. Received: " + tag);
        }
        // The untreated task item is bound by EvalBdsAdapterRepairUntreatedTaskItemLayoutBindingImpl, which is unrelated by name to
        // EmptyTaskListBinding, the class for eval_bds_activity_untreated_task.
        case  LAYOUT_EVALBDSADAPTERREPAIRUNTREATEDTASKITEMLAYOUT: {
          if ("layout/eval_bds_adapter_repair_untreated_task_item_layout_0".equals(tag)) {
            return new EvalBdsAdapterRepairUntreatedTaskItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_adapter_repair_untreated_task_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSADAPTERRISKHINTITEMLAYOUT: {
          if ("layout/eval_bds_adapter_risk_hint_item_layout_0".equals(tag)) {
            return new RiskItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_adapter_risk_hint_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSADAPTERRISKITEMLAYOUT: {
          if ("layout/eval_bds_adapter_risk_item_layout_0".equals(tag)) {
            // The risk item adapter returns RiskAssessmentBindingImpl, and the risk assessment
            // activity at key 30 returns RiskCountBindingImpl.
            return new RiskAssessmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_adapter_risk_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSADAPTERRISKLOSSITEM2LAYOUT: {
          if ("layout/eval_bds_adapter_risk_loss_item2_layout_0".equals(tag)) {
            return new RiskAssessmentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_adapter_risk_loss_item2_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSADAPTERRISKLOSSITEMLAYOUT: {
          if ("layout/eval_bds_adapter_risk_loss_item_layout_0".equals(tag)) {
            return new EvalBdsAdapterRiskLossItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_adapter_risk_loss_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSADAPTERRVITEMLAYOUT: {
          if ("layout/eval_bds_adapter_rv_item_layout_0".equals(tag)) {
            return new LossListHistoryItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_adapter_rv_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSADAPTERSCREENCENTERIMAGELAYOUT: {
          if ("layout/eval_bds_adapter_screen_center_image_layout_0".equals(tag)) {
            return new ImageUploadItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_adapter_screen_center_image_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSADAPTERSERIESITEMLAYOUT: {
          if ("layout/eval_bds_adapter_series_item_layout_0".equals(tag)) {
            return new SeriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_adapter_series_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSADAPTERSHOPPINGLISTITEM: {
          if ("layout/eval_bds_adapter_shopping_list_item_0".equals(tag)) {
            return new ShoppingOrderItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_adapter_shopping_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSADAPTERSUBMITTERITEMVIEW: {
          if ("layout/eval_bds_adapter_submitter_item_view_0".equals(tag)) {
            return new EvalBdsAdapterSubmitterItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_adapter_submitter_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSADAPTERTRANSLATIONITEMVIEW: {
          if ("layout/eval_bds_adapter_translation_item_view_0".equals(tag)) {
            return new EvalTranslationItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_adapter_translation_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSADAPTERVEHICLEITEMLAYOUT: {
          if ("layout/eval_bds_adapter_vehicle_item_layout_0".equals(tag)) {
            return new VehicleItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_adapter_vehicle_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSADAPTERVEHICLEPICLAYOUT: {
          if ("layout/eval_bds_adapter_vehicle_pic_layout_0".equals(tag)) {
            return new ImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_adapter_vehicle_pic_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSCAMERAACTIVITYBASE: {
          if ("layout/eval_bds_camera_activity_base_0".equals(tag)) {
            return new CameraBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_camera_activity_base is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSCAMERAACTIVITYIMAGEPREVIEW: {
          if ("layout/eval_bds_camera_activity_image_preview_0".equals(tag)) {
            return new CameraPrePreviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_camera_activity_image_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSFRAGMENTBRANDLAYOUT: {
          if ("layout/eval_bds_fragment_brand_layout_0".equals(tag)) {
            return new IndexBarLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_fragment_brand_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSFRAGMENTCARBACK: {
          if ("layout/eval_bds_fragment_car_back_0".equals(tag)) {
            // Each of the five car view fragments at keys 96 to 100 gets its own class. Back uses
            // CarViewBindingBaseImpl and front uses CarViewBindingImpl, so the two are separate
            // types.
            return new CarViewBindingBaseImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_fragment_car_back is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSFRAGMENTCARFRONT: {
          if ("layout/eval_bds_fragment_car_front_0".equals(tag)) {
            // CarViewBindingImpl is returned only for the car front fragment, not for the back
            // view.
            return new CarViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_fragment_car_front is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSFRAGMENTCARLEFT: {
          if ("layout/eval_bds_fragment_car_left_0".equals(tag)) {
            // The car left fragment returns CarSvgBinding.
            return new CarSvgBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_fragment_car_left is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSFRAGMENTCARRIGHT: {
          if ("layout/eval_bds_fragment_car_right_0".equals(tag)) {
            return new CarRightViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_fragment_car_right is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSFRAGMENTCARTOP: {
          if ("layout/eval_bds_fragment_car_top_0".equals(tag)) {
            return new CarTopViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_fragment_car_top is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSFRAGMENTFASTEVALTREECUSTOMLAYOUT: {
          if ("layout/eval_bds_fragment_fast_eval_tree_custom_layout_0".equals(tag)) {
            return new FastEvalTreeCustomBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_fragment_fast_eval_tree_custom_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSFRAGMENTFASTEVALTREEPARTLAYOUT: {
          if ("layout/eval_bds_fragment_fast_eval_tree_part_layout_0".equals(tag)) {
            // The fast eval tree part fragment returns EmptyRecyclerBinding.
            return new EmptyRecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_fragment_fast_eval_tree_part_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSFRAGMENTFASTEVALTREEPARTPOPLAYOUT: {
          if ("layout/eval_bds_fragment_fast_eval_tree_part_pop_layout_0".equals(tag)) {
            return new PartsListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_fragment_fast_eval_tree_part_pop_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSFRAGMENTFASTTREEREPAIRPOPLAYOUT: {
          if ("layout/eval_bds_fragment_fast_tree_repair_pop_layout_0".equals(tag)) {
            return new RepairListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_fragment_fast_tree_repair_pop_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSFRAGMENTMATERIALCUSTOM: {
          if ("layout/eval_bds_fragment_material_custom_0".equals(tag)) {
            return new MaterialInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_fragment_material_custom is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSFRAGMENTMATERIALLAYOUT: {
          if ("layout/eval_bds_fragment_material_layout_0".equals(tag)) {
            return new MaterialLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_fragment_material_layout is invalid. Received: " + tag);
        }
        // The material search fragment uses ImageListBindingImpl. ListContentBindingImpl serves
        // eval_bds_fragment_part_search_layout, and PartRecordBindingImpl serves
        // eval_bds_popup_window_order.
        case  LAYOUT_EVALBDSFRAGMENTMATERIALSEARCHLAYOUT: {
          if ("layout/eval_bds_fragment_material_search_layout_0".equals(tag)) {
            return new ImageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_fragment_material_search_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSFRAGMENTMATERIALS: {
          if ("layout/eval_bds_fragment_materials_0".equals(tag)) {
            return new RecyclerViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_fragment_materials is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSFRAGMENTMECHANICAL: {
          if ("layout/eval_bds_fragment_mechanical_0".equals(tag)) {
            // The mechanical fragment returns EmptyListBinding, not the RepairInfoBindingImpl used
            // for the mechanical adapter item at key 58.
            return new EmptyListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_fragment_mechanical is invalid. Received: " + tag);
        }
        // The out-repair custom fragment is bound by EvalInputBindingImpl, not RepairInfoBindingImpl,
        // which belongs to eval_bds_adapter_mechanical_item_layout.
        case  LAYOUT_EVALBDSFRAGMENTOUTREPAIRCUSTOM: {
          if ("layout/eval_bds_fragment_outrepair_custom_0".equals(tag)) {
            return new EvalInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_fragment_outrepair_custom is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSFRAGMENTOUTREPAIRLAYOUT: {
          if ("layout/eval_bds_fragment_outrepair_layout_0".equals(tag)) {
            return new SearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_fragment_outrepair_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSFRAGMENTOUTREPAIRSEARCHLAYOUT: {
          if ("layout/eval_bds_fragment_outrepair_search_layout_0".equals(tag)) {
            return new OutRepairSearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_fragment_outrepair_search_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSFRAGMENTPARTCARSTRUCTURE: {
          if ("layout/eval_bds_fragment_part_car_structure_0".equals(tag)) {
            return new FlowLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_fragment_part_car_structure is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSFRAGMENTPARTEPC: {
          if ("layout/eval_bds_fragment_part_epc_0".equals(tag)) {
            return new EmptyFlowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_fragment_part_epc is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSFRAGMENTPARTIMAGELAYOUT: {
          if ("layout/eval_bds_fragment_part_image_layout_0".equals(tag)) {
            return new PartFrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_fragment_part_image_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSFRAGMENTPARTLAYOUT: {
          if ("layout/eval_bds_fragment_part_layout_0".equals(tag)) {
            return new PartsFilterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_fragment_part_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSFRAGMENTPARTPOPEPCIMAGELAYOUT: {
          if ("layout/eval_bds_fragment_part_pop_epc_image_layout_0".equals(tag)) {
            return new PartImageListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_fragment_part_pop_epc_image_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSFRAGMENTPARTPOPEPCLAYOUT: {
          if ("layout/eval_bds_fragment_part_pop_epc_layout_0".equals(tag)) {
            return new PartPopEpcBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_fragment_part_pop_epc_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSFRAGMENTPARTPOPLAYOUT: {
          if ("layout/eval_bds_fragment_part_pop_layout_0".equals(tag)) {
            return new PartPopLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_fragment_part_pop_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSFRAGMENTPARTREPLACECUSTOM: {
          if ("layout/eval_bds_fragment_part_replace_custom_0".equals(tag)) {
            return new PartFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_fragment_part_replace_custom is invalid. Received: " + tag);
        }
        // The part search fragment uses ListContentBindingImpl. ImageListBindingImpl belongs to the material
        // search layout.
        case  LAYOUT_EVALBDSFRAGMENTPARTSEARCHLAYOUT: {
          if ("layout/eval_bds_fragment_part_search_layout_0".equals(tag)) {
            return new ListContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_fragment_part_search_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSFRAGMENTREPAIRCUSTOM: {
          if ("layout/eval_bds_fragment_repair_custom_0".equals(tag)) {
            return new RepairInputBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_fragment_repair_custom is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSFRAGMENTREPAIRIMAGELAYOUT: {
          if ("layout/eval_bds_fragment_repair_image_layout_0".equals(tag)) {
            return new ListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_fragment_repair_image_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSFRAGMENTREPAIRLAYOUT: {
          if ("layout/eval_bds_fragment_repair_layout_0".equals(tag)) {
            return new OutRepairListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_fragment_repair_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSFRAGMENTREPAIRMATERIALLIST: {
          if ("layout/eval_bds_fragment_repair_material_list_0".equals(tag)) {
            // The repair material list fragment returns RepairOrderMaterialBinding, while its item
            // layout at key 71 returns RepairOrderMaterialFragmentBindingImpl.
            return new RepairOrderMaterialBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_fragment_repair_material_list is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSFRAGMENTREPAIROUTREPAIRLIST: {
          if ("layout/eval_bds_fragment_repair_outrepair_list_0".equals(tag)) {
            // This fragment gets RepairOrderOutRepairBindingImpl, whereas FragmentOutRepairBinding
            // belongs to the adapter item at key 76.
            return new RepairOrderOutRepairBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_fragment_repair_outrepair_list is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSFRAGMENTREPAIRPARTLIST: {
          if ("layout/eval_bds_fragment_repair_part_list_0".equals(tag)) {
            return new RepairPartBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_fragment_repair_part_list is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSFRAGMENTREPAIRPOPLAYOUT: {
          if ("layout/eval_bds_fragment_repair_pop_layout_0".equals(tag)) {
            return new RecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_fragment_repair_pop_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSFRAGMENTREPAIRREPAIRLIST: {
          if ("layout/eval_bds_fragment_repair_repair_list_0".equals(tag)) {
            return new RepairLossBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_fragment_repair_repair_list is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSFRAGMENTREPAIRSEARCHLAYOUT: {
          if ("layout/eval_bds_fragment_repair_search_layout_0".equals(tag)) {
            return new RepairSearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_fragment_repair_search_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSFRAGMENTRISK: {
          if ("layout/eval_bds_fragment_risk_0".equals(tag)) {
            return new RiskFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_fragment_risk is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSFRAGMENTSEARCHHISTORY: {
          if ("layout/eval_bds_fragment_search_history_0".equals(tag)) {
            return new RecyclerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_fragment_search_history is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSFRAGMENTSERIESLAYOUT: {
          if ("layout/eval_bds_fragment_series_layout_0".equals(tag)) {
            return new RecyclerFrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_fragment_series_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSFRAGMENTVEHICLELAYOUT: {
          if ("layout/eval_bds_fragment_vehicle_layout_0".equals(tag)) {
            return new RecyclerLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_fragment_vehicle_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSIMAGEITEM: {
          if ("layout/eval_bds_image_item_0".equals(tag)) {
            return new PartImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_image_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSITEMFASTEVALTREEADJACENTPARTLAYOUT: {
          if ("layout/eval_bds_item_fast_eval_tree_adjacent_part_layout_0".equals(tag)) {
            return new EvalBdsItemFastEvalTreeAdjacentPartBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_item_fast_eval_tree_adjacent_part_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSITEMFASTEVALTREEADJACENTPARTOPERATEREPAIRLAYOUT: {
          if ("layout/eval_bds_item_fast_eval_tree_adjacent_part_operate_repair_layout_0".equals(tag)) {
            return new AdjacentPartRepairBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_item_fast_eval_tree_adjacent_part_operate_repair_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSITEMFASTEVALTREEPARTCHILDTREELAYOUT: {
          if ("layout/eval_bds_item_fast_eval_tree_part_child_tree_layout_0".equals(tag)) {
            return new PartChildTreeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_item_fast_eval_tree_part_child_tree_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSITEMFASTEVALTREEPARTOPERATEREPAIRLAYOUT: {
          if ("layout/eval_bds_item_fast_eval_tree_part_operate_repair_layout_0".equals(tag)) {
            return new OperateRepairBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_item_fast_eval_tree_part_operate_repair_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSITEMFASTEVALTREEPOPFRAGMENTLAYOUT: {
          if ("layout/eval_bds_item_fast_eval_tree_pop_fragment_layout_0".equals(tag)) {
            return new EvalBdsItemFastEvalTreePopFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_item_fast_eval_tree_pop_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSITEMFASTEVALTREEPOPFRAGMENTMORELAYOUT: {
          if ("layout/eval_bds_item_fast_eval_tree_pop_fragment_more_layout_0".equals(tag)) {
            return new EvalBdsItemFastEvalTreePopFragmentMoreBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_item_fast_eval_tree_pop_fragment_more_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSITEMFASTEVALTREEPOPPARTOPERATEREPAIRLAYOUT: {
          if ("layout/eval_bds_item_fast_eval_tree_pop_part_operate_repair_layout_0".equals(tag)) {
            return new EvalBdsItemFastEvalTreePopPartOperateRepairLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_item_fast_eval_tree_pop_part_operate_repair_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSITEMFASTEVALTREERECOMMENDLAYOUT: {
          if ("layout/eval_bds_item_fast_eval_tree_recommend_layout_0".equals(tag)) {
            return new EvalBdsItemFastEvalTreeRecommendBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_item_fast_eval_tree_recommend_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSITEMFASTEVALTREERECOMMENDMORELAYOUT: {
          if ("layout/eval_bds_item_fast_eval_tree_recommend_more_layout_0".equals(tag)) {
            return new EvalBdsItemFastEvalTreeRecommendMoreBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_item_fast_eval_tree_recommend_more_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSITEMFASTLIST: {
          if ("layout/eval_bds_item_fast_list_0".equals(tag)) {
            return new FastRepairItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_item_fast_list is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSITEMFASTOPERATEREPAIRLAYOUT: {
          if ("layout/eval_bds_item_fast_operate_repair_layout_0".equals(tag)) {
            return new FastRepairListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_item_fast_operate_repair_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSITEMPICTUREDISPLAYLAYOUT: {
          if ("layout/eval_bds_item_picture_display_layout_0".equals(tag)) {
            return new PictureItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_item_picture_display_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSITEMREPAIRORDERSCREENCENNTERIMAGELAYOUT: {
          if ("layout/eval_bds_item_repair_order_screen_cennter_image_layout_0".equals(tag)) {
            return new ScreenCenterImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_item_repair_order_screen_cennter_image_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSITEMSEARCHPARTOPERATEREPAIRLAYOUT: {
          if ("layout/eval_bds_item_search_part_operate_repair_layout_0".equals(tag)) {
            return new PartSearchRepairBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_item_search_part_operate_repair_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSITEMSEARCHRECOMMENDMORELAYOUT: {
          if ("layout/eval_bds_item_search_recommend_more_layout_0".equals(tag)) {
            return new EvalBdsItemSearchRecommendMoreBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_item_search_recommend_more_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSITEMSEARCHRESULTLAYOUT: {
          if ("layout/eval_bds_item_search_result_layout_0".equals(tag)) {
            return new EvalBdsItemSearchResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_item_search_result_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSITEMTASKQUERYLAYOUT: {
          if ("layout/eval_bds_item_task_query_layout_0".equals(tag)) {
            return new TaskAssessmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_item_task_query_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSLINEARSUGGEST: {
          if ("layout/eval_bds_linear_suggest_0".equals(tag)) {
            // eval_bds_linear_suggest is bound by RepairOrderListItemBinding. The pairing holds
            // only through key 153.
            return new RepairOrderListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_linear_suggest is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSLISTPRICELAYOUT: {
          if ("layout/eval_bds_list_price_layout_0".equals(tag)) {
            return new AssessmentSumBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_list_price_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSLISTVEHICLELAYOUT: {
          if ("layout/eval_bds_list_vehicle_layout_0".equals(tag)) {
            return new RepairOrderInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_list_vehicle_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSPHOTOPREVIEWORDERVIEW: {
          if ("layout/eval_bds_photo_preview_order_view_0".equals(tag)) {
            return new ImagePreviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_photo_preview_order_view is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSPOPADDNOTE: {
          if ("layout/eval_bds_pop_add_note_0".equals(tag)) {
            return new RemarkMicBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_pop_add_note is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSPOPAFFIRMREPAIRTYPE: {
          if ("layout/eval_bds_pop_affirm_repair_type_0".equals(tag)) {
            return new RepairTypeSelectBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_pop_affirm_repair_type is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSPOPAFFIRMVEHICLEMODEL: {
          if ("layout/eval_bds_pop_affirm_vehicle_model_0".equals(tag)) {
            return new VehicleConfirmBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_pop_affirm_vehicle_model is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSPOPPLEASEEXPECT: {
          if ("layout/eval_bds_pop_please_expect_0".equals(tag)) {
            return new CancelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_pop_please_expect is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSPOPSETPARTINFO: {
          if ("layout/eval_bds_pop_set_partinfo_0".equals(tag)) {
            return new OperateScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_pop_set_partinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSPOPSETSTRUCTURE: {
          if ("layout/eval_bds_pop_set_structure_0".equals(tag)) {
            return new EvalPopBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_pop_set_structure is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSPOPUPTREEDETAIL: {
          if ("layout/eval_bds_popup_tree_detail_0".equals(tag)) {
            return new PopDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_popup_tree_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSPOPUPWINDOWAUDIT: {
          if ("layout/eval_bds_popup_window_audit_0".equals(tag)) {
            return new LinearRecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_popup_window_audit is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSPOPUPWINDOWAUDITITEM: {
          if ("layout/eval_bds_popup_window_audit_item_0".equals(tag)) {
            return new AuditItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_popup_window_audit_item is invalid. Received: " + tag);
        }
        // The order popup uses PartRecordBindingImpl, one of three numbered PartListBinding classes,
        // each tied to a different layout.
        case  LAYOUT_EVALBDSPOPUPWINDOWORDER: {
          if ("layout/eval_bds_popup_window_order_0".equals(tag)) {
            return new PartRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_popup_window_order is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSPOPUPWINDOWREPORT: {
          if ("layout/eval_bds_popup_window_report_0".equals(tag)) {
            return new PopupListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_popup_window_report is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSPREOCRACTIVITY: {
          if ("layout/eval_bds_pre_ocr_activity_0".equals(tag)) {
            return new CameraPreviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_pre_ocr_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSREMARK: {
          if ("layout/eval_bds_remark_0".equals(tag)) {
            return new RepairOrderRemarkBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_remark is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSSHOPPINGFRAGMENT: {
          if ("layout/eval_bds_shopping_fragment_0".equals(tag)) {
            // The shopping fragment returns ShoppingListBinding, distinct from the
            // ShoppingListBindingImpl of the shopping list activity at key 36.
            return new ShoppingListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_shopping_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSTRANSALATIONPOPVIEW: {
          if ("layout/eval_bds_transalation_pop_view_0".equals(tag)) {
            // The translation pop view returns TranslationActivityBindingImpl, while the
            // translation activity at key 41 returns TranslationListBinding.
            return new TranslationActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_transalation_pop_view is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALBDSTREEFASTACTIVITY: {
          if ("layout/eval_bds_tree_fast_activity_0".equals(tag)) {
            return new RepairOrderDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_bds_tree_fast_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALPOPUPORCODELAYOUT: {
          if ("layout/eval_popup_or_code_layout_0".equals(tag)) {
            return new OrCodeDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_popup_or_code_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALPOPWINDOWLAYOUT2: {
          if ("layout/eval_popwindow_layout2_0".equals(tag)) {
            return new PopWindowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_popwindow_layout2 is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALPOPWINDOWLAYOUT3: {
          if ("layout/eval_popwindow_layout3_0".equals(tag)) {
            return new RecycleViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_popwindow_layout3 is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALPOPWINDOWLAYOUT4: {
          if ("layout/eval_popwindow_layout4_0".equals(tag)) {
            return new TitleRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eval_popwindow_layout4 is invalid. Received: " + tag);
        }
        case  LAYOUT_LOSSSHEETNAVIACTIVITY: {
          if ("layout/loss_sheet_navi_activity_0".equals(tag)) {
            return new ImageTipBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for loss_sheet_navi_activity is invalid. Received: " + tag);
        }
        // The OCR activity is bound by RepairOrderScreenBinding.
        // eval_bds_activity_repair_order_screen_center_layout uses
        // RepairOrderScreenCenterBindingImpl.
        case  LAYOUT_LOSSSHEETOCRACTIVITY: {
          if ("layout/loss_sheet_ocr_activity_0".equals(tag)) {
            return new RepairOrderScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for loss_sheet_ocr_activity is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from INTERNAL_LAYOUT_ID_LOOKUP. Null signals that this mapper
    // has no binding for the layout, and nothing is thrown.
    return null;
  }

  /**
   * Variant taking an array of root views. A null or empty array gives null at once. For a
   * registered layout, only the first view's tag is checked, and a null tag still throws. The
   * switch has no cases, so a registered layout with a tag also ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before the lookup so that views[0] below can never index a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload, with 0 again meaning the id is not registered
    // here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read. The other views in the array are never inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No key has a case here, so control always leaves the switch and reaches the null return.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * This is the reverse lookup from a root-view tag to its R.layout id. A null tag and a tag not
   * in InnerLayoutIdLookup both give 0, the same not-found value that INTERNAL_LAYOUT_ID_LOOKUP
   * uses. Round trip example: "layout/eval_activity_login_0" gives R.layout.eval_activity_login,
   * which getDataBinder translates to key 1 and binds with LoginBindingImpl.
   */
  @Override
  public int getLayoutId(String tag) {
    // The explicit null check returns 0 before the map is consulted.
    if (tag == null) {
      return 0;
    }
    // This read is the first active use of InnerLayoutIdLookup, so Java initializes that nested
    // class and runs its static block on the first getLayoutId call, not when this mapper class
    // loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing tag yields a null Integer, which is turned into 0 before the int return, so
    // unboxing never throws. Example: "layout/eval_bds_fragment_risk_0" gives
    // R.layout.eval_bds_fragment_risk, which getDataBinder maps to key 131 and
    // RiskFragmentBindingImpl.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup. SparseArray.get returns null
   * for an absent key, so any id outside 0 to 94 gives null rather than an exception. Example: 2
   * gives "onClick", 94 gives "lossItemBean", and 95 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with getLayoutId, this first access initializes InnerBrLookup and fills its array.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one relies on. Each call builds a new list holding one new
   * instance of the data binding library's base adapters mapper, and nothing is cached between
   * calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Id-to-name table for binding variables, read only by convertBrIdToString. Ids run from 0 to 94
   * with no gaps, each bound to one name. Id 0 holds "_all", the name data binding uses for the id
   * that stands for every property at once.
   */
  public static class InnerBrLookup {
    /**
     * The initial capacity of 96 covers the 95 entries put below, so the array is filled without
     * reallocating.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(96);

    static {
      // Keys are put in ascending order, so each put lands after the largest existing key in the
      // SparseArray's sorted key array and nothing has to be shifted.
      sKeys.put(0, "_all");
      sKeys.put(1, "userInfo");
      // Id 2 maps to "onClick". It is the example used for convertBrIdToString.
      sKeys.put(2, "onClick");
      sKeys.put(3, "repairOrderOutRepairFragment");
      sKeys.put(4, "repairOrderImageActivity");
      sKeys.put(5, "factoryPriceSwitchFlag");
      sKeys.put(6, "mechanical");
      sKeys.put(7, "partInfo");
      sKeys.put(8, "selectPosition");
      sKeys.put(9, "evalTranslationInfo");
      sKeys.put(10, "view");
      sKeys.put(11, "materialInfo");
      sKeys.put(12, "repairFragment");
      sKeys.put(13, "repairCustomFragment");
      sKeys.put(14, "shoppingFragment");
      sKeys.put(15, "checked");
      sKeys.put(16, "isPart");
      sKeys.put(17, "outRepairFragment");
      sKeys.put(18, "bean");
      sKeys.put(19, "mechanicalFragment");
      sKeys.put(20, "materialFragment");
      sKeys.put(21, "info");
      sKeys.put(22, "partChildTree");
      sKeys.put(23, "repairOrderListActivity");
      // Id 24 is "repairinfo" in lower case, while id 56 is "repairInfo". The names differ only in
      // case, and each id returns its own spelling.
      sKeys.put(24, "repairinfo");
      sKeys.put(25, "riskCommonBean");
      sKeys.put(26, "repairPopFragment");
      sKeys.put(27, "partDetailActivity");
      sKeys.put(28, "count");
      sKeys.put(29, "createNewOrderActivity");
      sKeys.put(30, "groupList");
      sKeys.put(31, "topSpeedActivity");
      sKeys.put(32, "repairOrderMaterialFragment");
      sKeys.put(33, "outRepairInfo");
      sKeys.put(34, "repairName");
      sKeys.put(35, "outPos");
      sKeys.put(36, "orderInfo");
      sKeys.put(37, "repairOrderRepairFragment");
      sKeys.put(38, "itemClickListenerPop");
      sKeys.put(39, "preActivity");
      // Id 40 is "position", which is separate from id 8, "selectPosition", and from id 35,
      // "outPos".
      sKeys.put(40, "position");
      sKeys.put(41, "fastRepairListBean");
      sKeys.put(42, "riskCount");
      sKeys.put(43, "evalPartDetailActivity");
      sKeys.put(44, "passWord");
      sKeys.put(45, "materialSearchFragment");
      sKeys.put(46, "operateRepair");
      sKeys.put(47, "flag");
      sKeys.put(48, "activity");
      sKeys.put(49, "string");
      sKeys.put(50, "outRepairDetailActivity");
      sKeys.put(51, "seriesInfo");
      sKeys.put(52, "repairImageFragment");
      sKeys.put(53, "isVisiable");
      sKeys.put(54, "customVehicleActivity");
      sKeys.put(55, "translationActivity");
      // Id 56, "repairInfo", differs from id 24 only by the capital I.
      sKeys.put(56, "repairInfo");
      sKeys.put(57, "taskActivity");
      sKeys.put(58, "partCustomFragment");
      sKeys.put(59, "referencePrice");
      sKeys.put(60, "partPopFragment");
      sKeys.put(61, "isReadOnly");
      sKeys.put(62, "shoppingList");
      sKeys.put(63, "submitterBean");
      sKeys.put(64, "materialDetailActivity");
      sKeys.put(65, "appType");
      sKeys.put(66, "isAddFlag");
      sKeys.put(67, "orderRiskFragment");
      sKeys.put(68, "taskInfo");
      sKeys.put(69, "brandInfo");
      sKeys.put(70, "brandBean");
      sKeys.put(71, "value");
      sKeys.put(72, "riskNewBean");
      sKeys.put(73, "searchHistoryInfo");
      sKeys.put(74, "outRepairObjectionActivity");
      sKeys.put(75, "submitterActivity");
      sKeys.put(76, "loginActivity");
      sKeys.put(77, "taskQueryActivity");
      sKeys.put(78, "evalTranslateListener");
      sKeys.put(79, "vehicleInfo");
      sKeys.put(80, "partSearchFragment");
      sKeys.put(81, "userName");
      sKeys.put(82, "repairChildTree");
      sKeys.put(83, "itemPresenter");
      // Id 83 is "itemPresenter". Ids 38, 84 and 90 hold the three item click listener names,
      // "itemClickListenerPop", "itemClickListener" and "itemClickListenerAct", which are distinct
      // keys.
      sKeys.put(84, "itemClickListener");
      sKeys.put(85, "repairSearchFragment");
      sKeys.put(86, "bds");
      sKeys.put(87, "fragment");
      sKeys.put(88, "material");
      sKeys.put(89, "partFragment");
      sKeys.put(90, "itemClickListenerAct");
      sKeys.put(91, "imageUploadTDO");
      sKeys.put(92, "repairOrderPartFragment");
      sKeys.put(93, "defLossNo");
      // Id 94 is the last one put, so convertBrIdToString returns null from 95 upward.
      sKeys.put(94, "lossItemBean");
    }
  }

  /**
   * Tag-to-layout-id table read only by getLayoutId, in the reverse direction of the tag checks in
   * getDataBinder. Its keys have the same "layout/<name>_0" form that those cases compare against.
   * The keys are exact strings, so lookups are case-sensitive and any other suffix misses.
   */
  public static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the capacity of 178 up to a 256-slot table with a resize threshold of 192.
     * The 178 entries put below stay under that threshold, so the static block fills the map
     * without rehashing.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(178);

    static {
      // Values come from the fully qualified R class, the same layout ids that
      // INTERNAL_LAYOUT_ID_LOOKUP keys on. A value returned by getLayoutId can therefore be passed
      // straight to getDataBinder.
      sKeys.put("layout/eval_activity_login_0", com.jy.eval.R.layout.eval_activity_login);
      sKeys.put("layout/eval_bds_activity_camera_layout_0", com.jy.eval.R.layout.eval_bds_activity_camera_layout);
      sKeys.put("layout/eval_bds_activity_camera_layout_order_0", com.jy.eval.R.layout.eval_bds_activity_camera_layout_order);
      sKeys.put("layout/eval_bds_activity_camera_layout_portrait_0", com.jy.eval.R.layout.eval_bds_activity_camera_layout_portrait);
      sKeys.put("layout/eval_bds_activity_car_series_0", com.jy.eval.R.layout.eval_bds_activity_car_series);
      sKeys.put("layout/eval_bds_activity_config_detail_layout_0", com.jy.eval.R.layout.eval_bds_activity_config_detail_layout);
      sKeys.put("layout/eval_bds_activity_create_order_0", com.jy.eval.R.layout.eval_bds_activity_create_order);
      sKeys.put("layout/eval_bds_activity_custom_vehicle_layout_0", com.jy.eval.R.layout.eval_bds_activity_custom_vehicle_layout);
      sKeys.put("layout/eval_bds_activity_eval_part_detail_layout_0", com.jy.eval.R.layout.eval_bds_activity_eval_part_detail_layout);
      sKeys.put("layout/eval_bds_activity_eval_tree_layout_0", com.jy.eval.R.layout.eval_bds_activity_eval_tree_layout);
      sKeys.put("layout/eval_bds_activity_fast_eval_tree_adjacent_part_layout_0", com.jy.eval.R.layout.eval_bds_activity_fast_eval_tree_adjacent_part_layout);
      sKeys.put("layout/eval_bds_activity_fast_eval_tree_layout_0", com.jy.eval.R.layout.eval_bds_activity_fast_eval_tree_layout);
      sKeys.put("layout/eval_bds_activity_loop_graph_0", com.jy.eval.R.layout.eval_bds_activity_loop_graph);
      sKeys.put("layout/eval_bds_activity_material_objection_0", com.jy.eval.R.layout.eval_bds_activity_material_objection);
      sKeys.put("layout/eval_bds_activity_materials_machanical_0", com.jy.eval.R.layout.eval_bds_activity_materials_machanical);
      sKeys.put("layout/eval_bds_activity_order_info_layout_0", com.jy.eval.R.layout.eval_bds_activity_order_info_layout);
      sKeys.put("layout/eval_bds_activity_out_reapir_objection_0", com.jy.eval.R.layout.eval_bds_activity_out_reapir_objection);
      sKeys.put("layout/eval_bds_activity_out_repair_detail_layout_0", com.jy.eval.R.layout.eval_bds_activity_out_repair_detail_layout);
      sKeys.put("layout/eval_bds_activity_part_camera_0", com.jy.eval.R.layout.eval_bds_activity_part_camera);
      sKeys.put("layout/eval_bds_activity_part_detail_layout_0", com.jy.eval.R.layout.eval_bds_activity_part_detail_layout);
      // The "layout2" suffix sits inside the name, before "_0", so this tag and the one for
      // eval_bds_activity_part_detail_layout are different keys.
      sKeys.put("layout/eval_bds_activity_part_detail_layout2_0", com.jy.eval.R.layout.eval_bds_activity_part_detail_layout2);
      sKeys.put("layout/eval_bds_activity_part_detail_scan_layout_0", com.jy.eval.R.layout.eval_bds_activity_part_detail_scan_layout);
      sKeys.put("layout/eval_bds_activity_part_pic_0", com.jy.eval.R.layout.eval_bds_activity_part_pic);
      sKeys.put("layout/eval_bds_activity_picture_display_layout_0", com.jy.eval.R.layout.eval_bds_activity_picture_display_layout);
      sKeys.put("layout/eval_bds_activity_picture_display_zoom_layout_0", com.jy.eval.R.layout.eval_bds_activity_picture_display_zoom_layout);
      sKeys.put("layout/eval_bds_activity_repair_list_layout_0", com.jy.eval.R.layout.eval_bds_activity_repair_list_layout);
      sKeys.put("layout/eval_bds_activity_repair_order_image_full_screen_layout_0", com.jy.eval.R.layout.eval_bds_activity_repair_order_image_full_screen_layout);
      sKeys.put("layout/eval_bds_activity_repair_order_image_layout_0", com.jy.eval.R.layout.eval_bds_activity_repair_order_image_layout);
      sKeys.put("layout/eval_bds_activity_repair_order_screen_center_layout_0", com.jy.eval.R.layout.eval_bds_activity_repair_order_screen_center_layout);
      sKeys.put("layout/eval_bds_activity_risk_assessment_0", com.jy.eval.R.layout.eval_bds_activity_risk_assessment);
      sKeys.put("layout/eval_bds_activity_screen_center_layout_0", com.jy.eval.R.layout.eval_bds_activity_screen_center_layout);
      sKeys.put("layout/eval_bds_activity_search_fast_0", com.jy.eval.R.layout.eval_bds_activity_search_fast);
      sKeys.put("layout/eval_bds_activity_search_tree_0", com.jy.eval.R.layout.eval_bds_activity_search_tree);
      sKeys.put("layout/eval_bds_activity_select_0", com.jy.eval.R.layout.eval_bds_activity_select);
      sKeys.put("layout/eval_bds_activity_select_system_album_pic_layout_0", com.jy.eval.R.layout.eval_bds_activity_select_system_album_pic_layout);
      sKeys.put("layout/eval_bds_activity_shopping_list_layout_0", com.jy.eval.R.layout.eval_bds_activity_shopping_list_layout);
      sKeys.put("layout/eval_bds_activity_submitter_layout_0", com.jy.eval.R.layout.eval_bds_activity_submitter_layout);
      sKeys.put("layout/eval_bds_activity_task_layout_0", com.jy.eval.R.layout.eval_bds_activity_task_layout);
      sKeys.put("layout/eval_bds_activity_task_query_layout_0", com.jy.eval.R.layout.eval_bds_activity_task_query_layout);
      sKeys.put("layout/eval_bds_activity_top_speed_0", com.jy.eval.R.layout.eval_bds_activity_top_speed);
      sKeys.put("layout/eval_bds_activity_translation_layout_0", com.jy.eval.R.layout.eval_bds_activity_translation_layout);
      sKeys.put("layout/eval_bds_activity_untreated_task_0", com.jy.eval.R.layout.eval_bds_activity_untreated_task);
      sKeys.put("layout/eval_bds_activity_vehicle_design_0", com.jy.eval.R.layout.eval_bds_activity_vehicle_design);
      sKeys.put("layout/eval_bds_activity_webview_0", com.jy.eval.R.layout.eval_bds_activity_webview);
      sKeys.put("layout/eval_bds_adapter_banner_0", com.jy.eval.R.layout.eval_bds_adapter_banner);
      sKeys.put("layout/eval_bds_adapter_brand_head_item_layout_0", com.jy.eval.R.layout.eval_bds_adapter_brand_head_item_layout);
      sKeys.put("layout/eval_bds_adapter_brand_item_head_layout_0", com.jy.eval.R.layout.eval_bds_adapter_brand_item_head_layout);
      sKeys.put("layout/eval_bds_adapter_brand_item_layout_0", com.jy.eval.R.layout.eval_bds_adapter_brand_item_layout);
      sKeys.put("layout/eval_bds_adapter_car_series_item_layout_0", com.jy.eval.R.layout.eval_bds_adapter_car_series_item_layout);
      sKeys.put("layout/eval_bds_adapter_custom_brand_item_layout_0", com.jy.eval.R.layout.eval_bds_adapter_custom_brand_item_layout);
      sKeys.put("layout/eval_bds_adapter_custom_series_item_layout_0", com.jy.eval.R.layout.eval_bds_adapter_custom_series_item_layout);
      sKeys.put("layout/eval_bds_adapter_eval_task_item_layout_0", com.jy.eval.R.layout.eval_bds_adapter_eval_task_item_layout);
      sKeys.put("layout/eval_bds_adapter_history_item_layout_0", com.jy.eval.R.layout.eval_bds_adapter_history_item_layout);
      sKeys.put("layout/eval_bds_adapter_loss_history_item_0", com.jy.eval.R.layout.eval_bds_adapter_loss_history_item);
      sKeys.put("layout/eval_bds_adapter_material_item_layout_0", com.jy.eval.R.layout.eval_bds_adapter_material_item_layout);
      sKeys.put("layout/eval_bds_adapter_material_list_item_layout_0", com.jy.eval.R.layout.eval_bds_adapter_material_list_item_layout);
      sKeys.put("layout/eval_bds_adapter_material_search_list_item_layout_0", com.jy.eval.R.layout.eval_bds_adapter_material_search_list_item_layout);
      sKeys.put("layout/eval_bds_adapter_mechanical_item_layout_0", com.jy.eval.R.layout.eval_bds_adapter_mechanical_item_layout);
      sKeys.put("layout/eval_bds_adapter_outrepair_list_item_layout_0", com.jy.eval.R.layout.eval_bds_adapter_outrepair_list_item_layout);
      sKeys.put("layout/eval_bds_adapter_outrepair_search_list_item_layout_0", com.jy.eval.R.layout.eval_bds_adapter_outrepair_search_list_item_layout);
      sKeys.put("layout/eval_bds_adapter_part_child_tree_item_layout_0", com.jy.eval.R.layout.eval_bds_adapter_part_child_tree_item_layout);
      sKeys.put("layout/eval_bds_adapter_part_image_child_layout_0", com.jy.eval.R.layout.eval_bds_adapter_part_image_child_layout);
      sKeys.put("layout/eval_bds_adapter_part_image_layout_0", com.jy.eval.R.layout.eval_bds_adapter_part_image_layout);
      sKeys.put("layout/eval_bds_adapter_part_layout_0", com.jy.eval.R.layout.eval_bds_adapter_part_layout);
      sKeys.put("layout/eval_bds_adapter_part_list_epc_item_layout_0", com.jy.eval.R.layout.eval_bds_adapter_part_list_epc_item_layout);
      sKeys.put("layout/eval_bds_adapter_part_list_item_layout_0", com.jy.eval.R.layout.eval_bds_adapter_part_list_item_layout);
      sKeys.put("layout/eval_bds_adapter_part_search_list_item_layout_0", com.jy.eval.R.layout.eval_bds_adapter_part_search_list_item_layout);
      sKeys.put("layout/eval_bds_adapter_repair_child_tree_item_layout_0", com.jy.eval.R.layout.eval_bds_adapter_repair_child_tree_item_layout);
      sKeys.put("layout/eval_bds_adapter_repair_list_item_layout_0", com.jy.eval.R.layout.eval_bds_adapter_repair_list_item_layout);
      sKeys.put("layout/eval_bds_adapter_repair_list_tree_item_layout_0", com.jy.eval.R.layout.eval_bds_adapter_repair_list_tree_item_layout);
      sKeys.put("layout/eval_bds_adapter_repair_material_list_item_0", com.jy.eval.R.layout.eval_bds_adapter_repair_material_list_item);
      sKeys.put("layout/eval_bds_adapter_repair_name_image_child_layout_0", com.jy.eval.R.layout.eval_bds_adapter_repair_name_image_child_layout);
      sKeys.put("layout/eval_bds_adapter_repair_name_image_layout_0", com.jy.eval.R.layout.eval_bds_adapter_repair_name_image_layout);
      sKeys.put("layout/eval_bds_adapter_repair_name_list_item_layout_0", com.jy.eval.R.layout.eval_bds_adapter_repair_name_list_item_layout);
      sKeys.put("layout/eval_bds_adapter_repair_operate_child_layout_0", com.jy.eval.R.layout.eval_bds_adapter_repair_operate_child_layout);
      sKeys.put("layout/eval_bds_adapter_repair_out_repair_list_item_0", com.jy.eval.R.layout.eval_bds_adapter_repair_out_repair_list_item);
      sKeys.put("layout/eval_bds_adapter_repair_part_list_item_0", com.jy.eval.R.layout.eval_bds_adapter_repair_part_list_item);
      sKeys.put("layout/eval_bds_adapter_repair_repair_list_item_0", com.jy.eval.R.layout.eval_bds_adapter_repair_repair_list_item);
      sKeys.put("layout/eval_bds_adapter_repair_task_item_layout_0", com.jy.eval.R.layout.eval_bds_adapter_repair_task_item_layout);
      sKeys.put("layout/eval_bds_adapter_repair_untreated_task_item_layout_0", com.jy.eval.R.layout.eval_bds_adapter_repair_untreated_task_item_layout);
      sKeys.put("layout/eval_bds_adapter_risk_hint_item_layout_0", com.jy.eval.R.layout.eval_bds_adapter_risk_hint_item_layout);
      sKeys.put("layout/eval_bds_adapter_risk_item_layout_0", com.jy.eval.R.layout.eval_bds_adapter_risk_item_layout);
      sKeys.put("layout/eval_bds_adapter_risk_loss_item2_layout_0", com.jy.eval.R.layout.eval_bds_adapter_risk_loss_item2_layout);
      sKeys.put("layout/eval_bds_adapter_risk_loss_item_layout_0", com.jy.eval.R.layout.eval_bds_adapter_risk_loss_item_layout);
      sKeys.put("layout/eval_bds_adapter_rv_item_layout_0", com.jy.eval.R.layout.eval_bds_adapter_rv_item_layout);
      sKeys.put("layout/eval_bds_adapter_screen_center_image_layout_0", com.jy.eval.R.layout.eval_bds_adapter_screen_center_image_layout);
      sKeys.put("layout/eval_bds_adapter_series_item_layout_0", com.jy.eval.R.layout.eval_bds_adapter_series_item_layout);
      sKeys.put("layout/eval_bds_adapter_shopping_list_item_0", com.jy.eval.R.layout.eval_bds_adapter_shopping_list_item);
      sKeys.put("layout/eval_bds_adapter_submitter_item_view_0", com.jy.eval.R.layout.eval_bds_adapter_submitter_item_view);
      sKeys.put("layout/eval_bds_adapter_translation_item_view_0", com.jy.eval.R.layout.eval_bds_adapter_translation_item_view);
      sKeys.put("layout/eval_bds_adapter_vehicle_item_layout_0", com.jy.eval.R.layout.eval_bds_adapter_vehicle_item_layout);
      sKeys.put("layout/eval_bds_adapter_vehicle_pic_layout_0", com.jy.eval.R.layout.eval_bds_adapter_vehicle_pic_layout);
      sKeys.put("layout/eval_bds_camera_activity_base_0", com.jy.eval.R.layout.eval_bds_camera_activity_base);
      sKeys.put("layout/eval_bds_camera_activity_image_preview_0", com.jy.eval.R.layout.eval_bds_camera_activity_image_preview);
      sKeys.put("layout/eval_bds_fragment_brand_layout_0", com.jy.eval.R.layout.eval_bds_fragment_brand_layout);
      sKeys.put("layout/eval_bds_fragment_car_back_0", com.jy.eval.R.layout.eval_bds_fragment_car_back);
      sKeys.put("layout/eval_bds_fragment_car_front_0", com.jy.eval.R.layout.eval_bds_fragment_car_front);
      sKeys.put("layout/eval_bds_fragment_car_left_0", com.jy.eval.R.layout.eval_bds_fragment_car_left);
      sKeys.put("layout/eval_bds_fragment_car_right_0", com.jy.eval.R.layout.eval_bds_fragment_car_right);
      sKeys.put("layout/eval_bds_fragment_car_top_0", com.jy.eval.R.layout.eval_bds_fragment_car_top);
      sKeys.put("layout/eval_bds_fragment_fast_eval_tree_custom_layout_0", com.jy.eval.R.layout.eval_bds_fragment_fast_eval_tree_custom_layout);
      sKeys.put("layout/eval_bds_fragment_fast_eval_tree_part_layout_0", com.jy.eval.R.layout.eval_bds_fragment_fast_eval_tree_part_layout);
      sKeys.put("layout/eval_bds_fragment_fast_eval_tree_part_pop_layout_0", com.jy.eval.R.layout.eval_bds_fragment_fast_eval_tree_part_pop_layout);
      sKeys.put("layout/eval_bds_fragment_fast_tree_repair_pop_layout_0", com.jy.eval.R.layout.eval_bds_fragment_fast_tree_repair_pop_layout);
      sKeys.put("layout/eval_bds_fragment_material_custom_0", com.jy.eval.R.layout.eval_bds_fragment_material_custom);
      sKeys.put("layout/eval_bds_fragment_material_layout_0", com.jy.eval.R.layout.eval_bds_fragment_material_layout);
      sKeys.put("layout/eval_bds_fragment_material_search_layout_0", com.jy.eval.R.layout.eval_bds_fragment_material_search_layout);
      sKeys.put("layout/eval_bds_fragment_materials_0", com.jy.eval.R.layout.eval_bds_fragment_materials);
      sKeys.put("layout/eval_bds_fragment_mechanical_0", com.jy.eval.R.layout.eval_bds_fragment_mechanical);
      sKeys.put("layout/eval_bds_fragment_outrepair_custom_0", com.jy.eval.R.layout.eval_bds_fragment_outrepair_custom);
      sKeys.put("layout/eval_bds_fragment_outrepair_layout_0", com.jy.eval.R.layout.eval_bds_fragment_outrepair_layout);
      sKeys.put("layout/eval_bds_fragment_outrepair_search_layout_0", com.jy.eval.R.layout.eval_bds_fragment_outrepair_search_layout);
      sKeys.put("layout/eval_bds_fragment_part_car_structure_0", com.jy.eval.R.layout.eval_bds_fragment_part_car_structure);
      sKeys.put("layout/eval_bds_fragment_part_epc_0", com.jy.eval.R.layout.eval_bds_fragment_part_epc);
      sKeys.put("layout/eval_bds_fragment_part_image_layout_0", com.jy.eval.R.layout.eval_bds_fragment_part_image_layout);
      sKeys.put("layout/eval_bds_fragment_part_layout_0", com.jy.eval.R.layout.eval_bds_fragment_part_layout);
      sKeys.put("layout/eval_bds_fragment_part_pop_epc_image_layout_0", com.jy.eval.R.layout.eval_bds_fragment_part_pop_epc_image_layout);
      sKeys.put("layout/eval_bds_fragment_part_pop_epc_layout_0", com.jy.eval.R.layout.eval_bds_fragment_part_pop_epc_layout);
      sKeys.put("layout/eval_bds_fragment_part_pop_layout_0", com.jy.eval.R.layout.eval_bds_fragment_part_pop_layout);
      sKeys.put("layout/eval_bds_fragment_part_replace_custom_0", com.jy.eval.R.layout.eval_bds_fragment_part_replace_custom);
      sKeys.put("layout/eval_bds_fragment_part_search_layout_0", com.jy.eval.R.layout.eval_bds_fragment_part_search_layout);
      sKeys.put("layout/eval_bds_fragment_repair_custom_0", com.jy.eval.R.layout.eval_bds_fragment_repair_custom);
      sKeys.put("layout/eval_bds_fragment_repair_image_layout_0", com.jy.eval.R.layout.eval_bds_fragment_repair_image_layout);
      sKeys.put("layout/eval_bds_fragment_repair_layout_0", com.jy.eval.R.layout.eval_bds_fragment_repair_layout);
      sKeys.put("layout/eval_bds_fragment_repair_material_list_0", com.jy.eval.R.layout.eval_bds_fragment_repair_material_list);
      sKeys.put("layout/eval_bds_fragment_repair_outrepair_list_0", com.jy.eval.R.layout.eval_bds_fragment_repair_outrepair_list);
      sKeys.put("layout/eval_bds_fragment_repair_part_list_0", com.jy.eval.R.layout.eval_bds_fragment_repair_part_list);
      sKeys.put("layout/eval_bds_fragment_repair_pop_layout_0", com.jy.eval.R.layout.eval_bds_fragment_repair_pop_layout);
      sKeys.put("layout/eval_bds_fragment_repair_repair_list_0", com.jy.eval.R.layout.eval_bds_fragment_repair_repair_list);
      sKeys.put("layout/eval_bds_fragment_repair_search_layout_0", com.jy.eval.R.layout.eval_bds_fragment_repair_search_layout);
      sKeys.put("layout/eval_bds_fragment_risk_0", com.jy.eval.R.layout.eval_bds_fragment_risk);
      sKeys.put("layout/eval_bds_fragment_search_history_0", com.jy.eval.R.layout.eval_bds_fragment_search_history);
      sKeys.put("layout/eval_bds_fragment_series_layout_0", com.jy.eval.R.layout.eval_bds_fragment_series_layout);
      sKeys.put("layout/eval_bds_fragment_vehicle_layout_0", com.jy.eval.R.layout.eval_bds_fragment_vehicle_layout);
      sKeys.put("layout/eval_bds_image_item_0", com.jy.eval.R.layout.eval_bds_image_item);
      sKeys.put("layout/eval_bds_item_fast_eval_tree_adjacent_part_layout_0", com.jy.eval.R.layout.eval_bds_item_fast_eval_tree_adjacent_part_layout);
      sKeys.put("layout/eval_bds_item_fast_eval_tree_adjacent_part_operate_repair_layout_0", com.jy.eval.R.layout.eval_bds_item_fast_eval_tree_adjacent_part_operate_repair_layout);
      sKeys.put("layout/eval_bds_item_fast_eval_tree_part_child_tree_layout_0", com.jy.eval.R.layout.eval_bds_item_fast_eval_tree_part_child_tree_layout);
      sKeys.put("layout/eval_bds_item_fast_eval_tree_part_operate_repair_layout_0", com.jy.eval.R.layout.eval_bds_item_fast_eval_tree_part_operate_repair_layout);
      sKeys.put("layout/eval_bds_item_fast_eval_tree_pop_fragment_layout_0", com.jy.eval.R.layout.eval_bds_item_fast_eval_tree_pop_fragment_layout);
      sKeys.put("layout/eval_bds_item_fast_eval_tree_pop_fragment_more_layout_0", com.jy.eval.R.layout.eval_bds_item_fast_eval_tree_pop_fragment_more_layout);
      sKeys.put("layout/eval_bds_item_fast_eval_tree_pop_part_operate_repair_layout_0", com.jy.eval.R.layout.eval_bds_item_fast_eval_tree_pop_part_operate_repair_layout);
      sKeys.put("layout/eval_bds_item_fast_eval_tree_recommend_layout_0", com.jy.eval.R.layout.eval_bds_item_fast_eval_tree_recommend_layout);
      sKeys.put("layout/eval_bds_item_fast_eval_tree_recommend_more_layout_0", com.jy.eval.R.layout.eval_bds_item_fast_eval_tree_recommend_more_layout);
      sKeys.put("layout/eval_bds_item_fast_list_0", com.jy.eval.R.layout.eval_bds_item_fast_list);
      sKeys.put("layout/eval_bds_item_fast_operate_repair_layout_0", com.jy.eval.R.layout.eval_bds_item_fast_operate_repair_layout);
      sKeys.put("layout/eval_bds_item_picture_display_layout_0", com.jy.eval.R.layout.eval_bds_item_picture_display_layout);
      // The key keeps the "cennter" spelling of the layout name. A tag spelled "center" would miss
      // here and yield 0.
      sKeys.put("layout/eval_bds_item_repair_order_screen_cennter_image_layout_0", com.jy.eval.R.layout.eval_bds_item_repair_order_screen_cennter_image_layout);
      sKeys.put("layout/eval_bds_item_search_part_operate_repair_layout_0", com.jy.eval.R.layout.eval_bds_item_search_part_operate_repair_layout);
      sKeys.put("layout/eval_bds_item_search_recommend_more_layout_0", com.jy.eval.R.layout.eval_bds_item_search_recommend_more_layout);
      sKeys.put("layout/eval_bds_item_search_result_layout_0", com.jy.eval.R.layout.eval_bds_item_search_result_layout);
      sKeys.put("layout/eval_bds_item_task_query_layout_0", com.jy.eval.R.layout.eval_bds_item_task_query_layout);
      sKeys.put("layout/eval_bds_linear_suggest_0", com.jy.eval.R.layout.eval_bds_linear_suggest);
      sKeys.put("layout/eval_bds_list_price_layout_0", com.jy.eval.R.layout.eval_bds_list_price_layout);
      sKeys.put("layout/eval_bds_list_vehicle_layout_0", com.jy.eval.R.layout.eval_bds_list_vehicle_layout);
      sKeys.put("layout/eval_bds_photo_preview_order_view_0", com.jy.eval.R.layout.eval_bds_photo_preview_order_view);
      sKeys.put("layout/eval_bds_pop_add_note_0", com.jy.eval.R.layout.eval_bds_pop_add_note);
      sKeys.put("layout/eval_bds_pop_affirm_repair_type_0", com.jy.eval.R.layout.eval_bds_pop_affirm_repair_type);
      sKeys.put("layout/eval_bds_pop_affirm_vehicle_model_0", com.jy.eval.R.layout.eval_bds_pop_affirm_vehicle_model);
      sKeys.put("layout/eval_bds_pop_please_expect_0", com.jy.eval.R.layout.eval_bds_pop_please_expect);
      sKeys.put("layout/eval_bds_pop_set_partinfo_0", com.jy.eval.R.layout.eval_bds_pop_set_partinfo);
      sKeys.put("layout/eval_bds_pop_set_structure_0", com.jy.eval.R.layout.eval_bds_pop_set_structure);
      sKeys.put("layout/eval_bds_popup_tree_detail_0", com.jy.eval.R.layout.eval_bds_popup_tree_detail);
      sKeys.put("layout/eval_bds_popup_window_audit_0", com.jy.eval.R.layout.eval_bds_popup_window_audit);
      sKeys.put("layout/eval_bds_popup_window_audit_item_0", com.jy.eval.R.layout.eval_bds_popup_window_audit_item);
      sKeys.put("layout/eval_bds_popup_window_order_0", com.jy.eval.R.layout.eval_bds_popup_window_order);
      sKeys.put("layout/eval_bds_popup_window_report_0", com.jy.eval.R.layout.eval_bds_popup_window_report);
      sKeys.put("layout/eval_bds_pre_ocr_activity_0", com.jy.eval.R.layout.eval_bds_pre_ocr_activity);
      sKeys.put("layout/eval_bds_remark_0", com.jy.eval.R.layout.eval_bds_remark);
      sKeys.put("layout/eval_bds_shopping_fragment_0", com.jy.eval.R.layout.eval_bds_shopping_fragment);
      sKeys.put("layout/eval_bds_transalation_pop_view_0", com.jy.eval.R.layout.eval_bds_transalation_pop_view);
      sKeys.put("layout/eval_bds_tree_fast_activity_0", com.jy.eval.R.layout.eval_bds_tree_fast_activity);
      sKeys.put("layout/eval_popup_or_code_layout_0", com.jy.eval.R.layout.eval_popup_or_code_layout);
      sKeys.put("layout/eval_popwindow_layout2_0", com.jy.eval.R.layout.eval_popwindow_layout2);
      sKeys.put("layout/eval_popwindow_layout3_0", com.jy.eval.R.layout.eval_popwindow_layout3);
      sKeys.put("layout/eval_popwindow_layout4_0", com.jy.eval.R.layout.eval_popwindow_layout4);
      sKeys.put("layout/loss_sheet_navi_activity_0", com.jy.eval.R.layout.loss_sheet_navi_activity);
      // Last entry. Its tag leads to key 178 and RepairOrderScreenBinding when its layout id is
      // passed on to getDataBinder.
      sKeys.put("layout/loss_sheet_ocr_activity_0", com.jy.eval.R.layout.loss_sheet_ocr_activity);
    }
  }
}
