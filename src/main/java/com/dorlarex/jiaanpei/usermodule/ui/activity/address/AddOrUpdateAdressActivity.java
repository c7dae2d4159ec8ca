/*
 * One screen both creates and edits a shipping address, chosen by the "adressType" intent extra:
 * "1" means add and "2" means edit. On start it requests region data and passes it to
 * CityDataLoader, and in edit mode it fills the form from the serialized "AddressBean" extra. The
 * area picker writes province, city and district, and the default toggle flips isDefault and
 * defaultAdress. Save copies the form text into fields, checks four required values, builds a
 * request body and sends it through addressApi.updateAddress. On success it returns RESULT_OK and
 * finishes.
 */
package com.dorlarex.jiaanpei.usermodule.ui.activity.address;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorlarex.jiaanpei.usermodule.R;
import com.dorlarex.jiaanpei.usermodule.base.BaseActivity;
import com.dorlarex.jiaanpei.usermodule.bean.AddOrUpdateAdressReauestBodyBean;
import com.dorlarex.jiaanpei.usermodule.bean.InvoAdressrManagerBean;
import com.dorlarex.jiaanpei.usermodule.bean.NetlocalBean;
import com.syririx.common.bean.base.BaseRequest;
import com.syririx.common.bean.base.BaseResponse;
import com.syririx.common.bean.base.NormalRequest;

import app.address.CommonDialog;

import app.chat3.ActivityUtils;
import app.chat3.ToastUtils;

import app.net3.UserLoader;
import app.net3.ServiceCalls;

import app.net.ProgressSubscriber;
import app.network.ResponseCallback;
import app.session.CityDataLoader;
import app.region.AreaItem;
import ui.listener.TripleCallback;

/**
 * 收货人：新增 修改收货人地址用一个页面
 */
public class AddOrUpdateAdressActivity extends BaseActivity {
	public static final String TAG = AddOrUpdateAdressActivity.class.getSimpleName();

	@BindView(R.id.beck)
	public RelativeLayout beck;
	@BindView(R.id.btn_default)
	public Button btn_default;
	@BindView(R.id.titleview)
	public TextView titleview;
	@BindView(R.id.btn_save)
	public Button btn_save;
	@BindView(R.id.ll_selected_adress)
	public LinearLayout llSelectedAdress;
	@BindView(R.id.tv_address)
	public TextView tvAddress;
	@BindView(R.id.ed_area_info)
	public EditText edAreaInfo;
	@BindView(R.id.phone)
	public EditText phoneEd;
	@BindView(R.id.reservephone)
	public EditText reservephoneEd;

	@BindView(R.id.nameTv)
	public EditText nameTv;
	// 所在地区
	private String selectedRegion;
	//详细地址
	private String shippingAddress;
	//接收人
	private String contactPerson;
	//接收电话
	private String contactPhone;
	//替代电话
	private String alternateContactPhone;
	//是否为默认地址
	private String defaultAdress;
	/**
	 * Comes from the intent extra and is sent only by updateAddress, so it matters only in edit
	 * mode.
	 */
	private String shippingAddId;
	//操作类型
	private String operationType;
	/**
	 * Tracks the toggle's on/off state beside the "0"/"1" string in defaultAdress. It starts
	 * false, so in add mode the first tap sets "1".
	 */
	private boolean isDefault = false;
	/**
	 * Set from the edit-mode bean, the area picker or the static setters below, and sent unchanged
	 * in the request body.
	 */
	private String province;
	private String city;
	private String district;

	private UserLoader addressApi = new UserLoader();

	@Override
	public int getLayout() {
		return R.layout.usermodule_activity_add_update_adress;
	}

	@Override
	public void initEventAndData() {
		super.initEventAndData();
		// Runs before the extras are read; the reply arrives later through the callback.
		loadProvinces();

		operationType = getIntent().getStringExtra("adressType");
		shippingAddId = getIntent().getStringExtra("shippingAddId");
		// defaultAdress starts from this extra, not from the bean; it changes only when the toggle
		// is tapped.
		defaultAdress = getIntent().getStringExtra("defaultAdress");
		// Any value other than "1" or "2" leaves the title and back handler unset, and save will
		// send nothing.
		if("1".equals(operationType)){
			//添加地址
			titleview.setText("新建收货人");
			beck.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					finish();
				}
			});
		}else if("2".equals(operationType)){
			//修改地址
			titleview.setText("修改收货人");
			beck.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					finish();
				}
			});
			// Edit mode needs this extra; if it is absent, bean is null and the next getter call
			// throws NullPointerException.
			InvoAdressrManagerBean.AddressBean bean = (InvoAdressrManagerBean.AddressBean) getIntent().getSerializableExtra("AddressBean");
			String shippingAddProvince = bean.getShippingAddProvince();
			String shippingAddCity = bean.getShippingAddCity();
			String shippingAddDistrict = bean.getShippingAddDistrict();
			String shippingAddressName = bean.getShippingAddress();
			String contactPersonName = bean.getContactPerson();
			String contactPhoneName = bean.getContactPhone();
			String defaultAdressName = bean.getDefaultAdress();
			String alternateContactPhoneName = bean.getAlternateContactPhone();


			province = shippingAddProvince;
			city = shippingAddCity;
			district = shippingAddDistrict;

			edAreaInfo.setText(TextUtils.isEmpty(shippingAddressName)?"":shippingAddressName);
			nameTv.setText(TextUtils.isEmpty(contactPersonName)?"":contactPersonName);
			phoneEd.setText(TextUtils.isEmpty(contactPhoneName)?"":contactPhoneName);
			reservephoneEd.setText(TextUtils.isEmpty(alternateContactPhoneName)?"":alternateContactPhoneName);
			// 切换按钮的状态与显示的默认状态保持一致
			isDefault = "1".equals(defaultAdressName);
			if("1".equals(defaultAdressName)){
				btn_default.setBackgroundResource(R.drawable.isdefault);
			}else{
				btn_default.setBackgroundResource(R.drawable.nodefault);
			}
			// Parts are joined with no separator, unlike the picker's " - " form. If all three are
			// empty, the label is "" and save stops at the region check.
			tvAddress.setText((TextUtils.isEmpty(shippingAddProvince)?"":shippingAddProvince)
					+(TextUtils.isEmpty(shippingAddCity)?"":shippingAddCity)
					+(TextUtils.isEmpty(shippingAddDistrict)?"":shippingAddDistrict));
		}
	}



	/**
	 * 添加地址
	 */
	private void addAddress() {
		// The body carries no shippingAddId; operationType "1" is what marks it as a new entry.
		AddOrUpdateAdressReauestBodyBean addOrUpdateAdressReauestBodyBean = new AddOrUpdateAdressReauestBodyBean();
		addOrUpdateAdressReauestBodyBean.setShippingAddress(shippingAddress);
		addOrUpdateAdressReauestBodyBean.setContactPerson(contactPerson);
		addOrUpdateAdressReauestBodyBean.setContactPhone(contactPhone);
		addOrUpdateAdressReauestBodyBean.setDefaultAdress(defaultAdress);
		addOrUpdateAdressReauestBodyBean.setOperationType(operationType);
		addOrUpdateAdressReauestBodyBean.setAlternateContactPhone(alternateContactPhone);
		addOrUpdateAdressReauestBodyBean.setShippingAddProvince(province);
		addOrUpdateAdressReauestBodyBean.setShippingAddCity(city);
		addOrUpdateAdressReauestBodyBean.setShippingAddDistrict(district);
		// Both add and edit use this same call. On success the caller receives RESULT_OK and the
		// screen closes.
		addSubscription(addressApi.updateAddress(new ProgressSubscriber<Void>(this,true) {
			@Override
			public void onNetSuccess(Void aVoid) {
				setResult(RESULT_OK);
				finish();
			}
		}, addOrUpdateAdressReauestBodyBean));
	}

	/**
	 * Same body as addAddress plus shippingAddId, with operationType "2".
	 */
	private void updateAddress() {
		AddOrUpdateAdressReauestBodyBean addOrUpdateAdressReauestBodyBean = new AddOrUpdateAdressReauestBodyBean();
		addOrUpdateAdressReauestBodyBean.setShippingAddId(shippingAddId);
		addOrUpdateAdressReauestBodyBean.setShippingAddress(shippingAddress);
		addOrUpdateAdressReauestBodyBean.setContactPerson(contactPerson);
		addOrUpdateAdressReauestBodyBean.setContactPhone(contactPhone);
		addOrUpdateAdressReauestBodyBean.setDefaultAdress(defaultAdress);
		addOrUpdateAdressReauestBodyBean.setOperationType(operationType);
		addOrUpdateAdressReauestBodyBean.setAlternateContactPhone(alternateContactPhone);
		addOrUpdateAdressReauestBodyBean.setShippingAddProvince(province);
		addOrUpdateAdressReauestBodyBean.setShippingAddCity(city);
		addOrUpdateAdressReauestBodyBean.setShippingAddDistrict(district);
		addSubscription(addressApi.updateAddress(new ProgressSubscriber<Void>(this, true) {
			@Override
			public void onNetSuccess(Void aVoid) {
				setResult(RESULT_OK);
				finish();
			}
		}, addOrUpdateAdressReauestBodyBean));
	}


	@OnClick(R.id.btn_default)
	public void btn_default() {
		// Each tap flips both isDefault and the string sent to the server, and swaps the drawable
		// so the three stay in step.
		if (isDefault) {
			//取消默认地址
			isDefault = false;
			defaultAdress = "0";
			btn_default.setBackgroundResource(R.drawable.nodefault);
		} else {
			//设为默认地址
			isDefault = true;
			defaultAdress = "1";
			btn_default.setBackgroundResource(R.drawable.isdefault);
		}
	}

	@Override
	public String getCenterTitle() {
		// Used by the base class; the visible titleview text is set separately in
		// initEventAndData.
		return "编辑收货人";
	}


	//保存地址
	@OnClick(R.id.btn_save)
	public void btn_save() {
		//所在地区
		selectedRegion = tvAddress.getText().toString();
		// Form values are copied into fields here, and addAddress and updateAddress read only
		// those fields, not the views.
		shippingAddress = edAreaInfo.getText().toString();
		contactPerson = nameTv.getText().toString();
		contactPhone = phoneEd.getText().toString();
		alternateContactPhone = reservephoneEd.getText().toString();
		// The first empty value shows its message and stops; the alternate phone is never checked
		// and may be empty.
		if (ActivityUtils.isEmpty(selectedRegion)) {
			ToastUtils.show(getContext(),"所在地区不能为空！");
			return;
		} else if (ActivityUtils.isEmpty(shippingAddress)) {
			ToastUtils.show(getContext(),"街道地区不能为空！");
			return;
		} else if (ActivityUtils.isEmpty(contactPerson)) {
			ToastUtils.show(getContext(),"接收人不能为空！");
			return;
		} else if (ActivityUtils.isEmpty(contactPhone)) {
			ToastUtils.show(getContext(),"接收电话不能为空！");
			return;
		} else {
			// Reached only when all four required values are present.
			if ("1".equals(operationType)) {
				addAddress();					//添加地址
			} else if ("2".equals(operationType)) {
				updateAddress();					//修改地址
			}
		}
	}

	private void loadProvinces() {
		// The request uses the code "07" and an empty NormalRequest body.
		BaseRequest<NormalRequest> request = new BaseRequest<>("07");
		request.setRequestBaseInfo(new NormalRequest());
		ServiceCalls.queryNetLocal(request, new ResponseCallback<NetlocalBean>(this, true) {
			@Override
			public void onSuccess(BaseResponse<NetlocalBean> response) {
				// The province data arrives as one string and is passed to CityDataLoader with
				// this activity's context.
				NetlocalBean bean = response.body.baseInfo;
				String provinceBean = bean.getProvinceBean();
				CityDataLoader.loadCityData(AddOrUpdateAdressActivity.this.getContext(), provinceBean);
			}
		});

	}

	@OnClick(R.id.ll_selected_adress)
	public void onSelectedClicked(){
		// The chosen names go to both the label and the fields sent on save.
		CommonDialog.create(getContext(), R.style.dialogCommon)
				.showAreaPicker(new TripleCallback() {
					@Override
					public void accept(AreaItem provinceItem, AreaItem cityItem, AreaItem districtItem) {
						String shopAddress;
						// With no district the label has two parts, for example "P - C"; district
						// is still assigned the empty name below.
						if (TextUtils.isEmpty(districtItem.getName())) {
							shopAddress = provinceItem.getName() + " - " + cityItem.getName();
						} else {
							shopAddress = provinceItem.getName() + " - " + cityItem.getName() + " - " + districtItem.getName();
						}

						tvAddress.setText(shopAddress);
						province = provinceItem.getName();
						city = cityItem.getName();
						district = districtItem.getName();
				}});
	}

	/**
	 * Writes the field on the given activity and returns the same value; tvAddress is not updated.
	 */
	public static String setProvince(AddOrUpdateAdressActivity activity,String province) {
		activity.province = province;
		return province;
	}

	public static String setCity(AddOrUpdateAdressActivity activity,String city) {
		activity.city = city;
		return city;
	}

	public static String setDistrict(AddOrUpdateAdressActivity activity,String district) {
		activity.district = district;
		return district;
	}
}
