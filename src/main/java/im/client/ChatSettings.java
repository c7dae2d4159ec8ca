/*
 * Front for chat settings: plain flags are read and written straight through UserPreferences.
 * Contacts and robot users go through a new ChatDao on each call, while the disabled group and
 * user lists share one lazily created ChatDao. Tone, vibration, speaker and the disabled lists are
 * also kept in settingCache. Each cache entry is filled on its first read and overwritten by its
 * setter, so later reads skip storage. The constructor initializes UserPreferences, which every
 * flag method then reaches through getInstance.
 */
package im.client;

import android.content.Context;

import prefs.UserPreferences;

import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.model.EaseAtMessageHelper;
import com.syririx.im_lib.domain.RobotUser;

import dao.ChatDao;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChatSettings {
    /**
     * Created on first use by the disabled-list methods and reused afterwards; the contact and
     * robot methods build their own instance instead.
     */
    public ChatDao chatDao = null;
    public Context context = null;
    /**
     * Holds lists of ids under the two disabled keys and Boolean flags under the rest. Entries
     * live as long as this object, so changes made directly through UserPreferences after the
     * first read are not seen here.
     */
    public Map<SettingKey,Object> settingCache = new HashMap<SettingKey, Object>();


    public ChatSettings(Context context){
        this.context = context;
        // Must run before any UserPreferences.getInstance call made by the other methods of this
        // class.
        UserPreferences.init(context);
    }


    public boolean isNotifyEnabled(){
        return UserPreferences.getInstance().isNotifyEnabled();
    }

    public boolean isSoundEnabled(){
        return UserPreferences.getInstance().isSoundEnabled();
    }

    public boolean isVibrateEnabled(){
        return UserPreferences.getInstance().isVibrateEnabled();
    }

    public boolean isShowDetailEnabled(){
        return UserPreferences.getInstance().isShowDetailEnabled();
    }

    /**
     * 保存联系人
     * @param contact
     */
    public void saveContact(EaseUser contact) {
        // A new ChatDao is built for each save.
        ChatDao chatDao = new ChatDao(context);
        chatDao.saveContact(contact);
    }

    /**
     * 保存联系人列表
     * @param contactList
     * @return
     */
    public boolean saveContacts(List<EaseUser> contactList) {
        // Returns true whatever the DAO does; only an exception signals failure.
        ChatDao chatDao = new ChatDao(context);
        chatDao.saveContactList(contactList);
        return true;
    }

    /**
     * Same contract as saveContacts: the result is always true.
     */
    public boolean saveRobots(List<RobotUser> robotList) {
        ChatDao dao = new ChatDao(context);
        dao.saveRobotUsers(robotList);
        return true;
    }

    public void setNotifyEnabled(boolean notifyEnabled){
        UserPreferences.getInstance().setNotifyEnabled(notifyEnabled);
    }

    public void setSoundEnabled(boolean soundEnabled){
        UserPreferences.getInstance().setSoundEnabled(soundEnabled);
    }

    public void setVibrateEnabled(boolean vibrateEnabled){
        UserPreferences.getInstance().setVibrateEnabled(vibrateEnabled);
    }

    public void setShowDetailEnabled(boolean showDetailEnabled){
        UserPreferences.getInstance().setShowDetailEnabled(showDetailEnabled);
    }

    public void setRingNotifyEnabled(boolean notifyEnabled){
        UserPreferences.getInstance().setRingNotifyEnabled(notifyEnabled);
    }

    public void setRingtoneUri(String uri){
        UserPreferences.getInstance().setRingtoneUri(uri);
    }

    public void setRingtoneName(String name){
        UserPreferences.getInstance().setRingtoneName(name);
    }

    public void setAtNotifyEnabled(boolean atNotifyEnabled) {
        UserPreferences.getInstance().setAtNotifyEnabled(atNotifyEnabled);
    }

    public void setDisabledGroups(List<String> groups){
        if (chatDao == null) {
            chatDao = new ChatDao(context);
        }
        // Copies groups into a fresh list so the removals below leave the caller's list untouched;
        // a null argument fails in the copy loop.
        List<String> list = new ArrayList<String>();
    	for(String hxid:groups){
    	    list.add(hxid);
    	}
        for(int i=0;i<list.size();i++){
        	String groupId = list.get(i);
        	//groups with pending @-mentions are kept enabled
        	if(EaseAtMessageHelper.get().getAtMeGroups().contains(groupId))
        	{
        		// Removing shifts the next id into slot i, so i is stepped back to recheck that
        		// slot. Example: [g1, g2, g3] with g2 mentioned removes g2 at i=1 and resets i to
        		// 0. The loop then moves to 1, checks g3 and stores [g1, g3].
        		list.remove(i);
        		--i;
        		continue;
        	}
        }
        chatDao.setDisabledGroups(list);
        // Caches the filtered list rather than the input, so getDisabledGroups returns exactly
        // what was stored.
        settingCache.put(SettingKey.DisabledGroups, list);
    }

    public void setDisabledIds(List<String> ids){
        if (chatDao == null) {
            chatDao = new ChatDao(context);
        }
        chatDao.setDisabledIds(ids);
        // Unlike setDisabledGroups, the list is stored and cached as given, with no filtering or
        // copy.
        settingCache.put(SettingKey.DisabledIds, ids);
    }

    /**
     * Also updates the SpakerOn entry in settingCache, so isSpeakerOn returns the new value.
     */
    public void setSpeakerOn(boolean newValue) {
    	UserPreferences.getInstance().setSpeakerOn(newValue);
    	settingCache.put(SettingKey.SpakerOn, newValue);
    }

    public void setSpeakerName(String name){
        UserPreferences.getInstance().setSpeakerName(name);
    }

    public void setBadgeEnabled(boolean newValue) {
        UserPreferences.getInstance().setBadgeEnabled(newValue);
    }

    public void setTopEnabled(boolean enabled) {
        UserPreferences.getInstance().setTopEnabled(enabled);
    }

    /** 设置设备token */
    public void setDeviceToken(String token) {
        UserPreferences.getInstance().setDeviceToken(token);
    }

    /**
     * Writes the preference and the cache together so isVibrateAndToneOn sees the change at once.
     */
    public void setVibrateAndToneOn(boolean on){
        UserPreferences.getInstance().setVibrateAndToneOn(on);
        settingCache.put(SettingKey.VibrateAndPlayToneOn, on);

    }

    public void setToneOn(boolean on){
        UserPreferences.getInstance().setToneOn(on);
        settingCache.put(SettingKey.PlayToneOn, on);
    }

    public void setSpeakerphoneOn(boolean on){
        UserPreferences.getInstance().setSpeakerphoneOn(on);
        // Shares the SpakerOn cache key with setSpeakerOn, so isSpeakerOn returns the value from
        // whichever of the two setters ran last.
        settingCache.put(SettingKey.SpakerOn, on);
    }

    public void setVibrateOn(boolean on){
        UserPreferences.getInstance().setVibrateOn(on);
        settingCache.put(SettingKey.VibrateOn, on);
    }

    public Map<String,EaseUser> getContactMap() {
        // Reads a fresh map from a new ChatDao on each call; nothing is cached.
        return new ChatDao(context).getContactList();
    }

    public String getUsername(){
        return UserPreferences.getInstance().getUsername();
    }

    public String getPassword(){
        return UserPreferences.getInstance().getPassword();
    }

    public List<String> getDisabledGroups() {
        Object ob=this.settingCache.get(SettingKey.DisabledGroups);
        if (chatDao == null) {
            chatDao = new ChatDao(context);
        }
        // The first call loads from the DAO and caches the result. Later calls return that same
        // list object, so a caller that modifies it also changes the cached entry.
        if(ob == null) {
            ob = chatDao.getDisabledGroups();
            this.settingCache.put(SettingKey.DisabledGroups, ob);
        }
        return (List<String>) ob;
    }

    /**
     * Same read-through caching as getDisabledGroups, keyed by DisabledIds.
     */
    public List<String> getDisabledIds() {
        Object ob=this.settingCache.get(SettingKey.DisabledIds);
        if (chatDao == null) {
            chatDao = new ChatDao(context);
        }
        if(ob == null) {
            ob = chatDao.getDisabledIds();
            this.settingCache.put(SettingKey.DisabledIds, ob);
        }
        return (List<String>) ob;
    }

    public String getRingtoneUri(){
        return UserPreferences.getInstance().getRingtoneUri();
    }

    public String getRingtoneName(){
        return UserPreferences.getInstance().getRingtoneName();
    }

    public Map<String,RobotUser> getRobotMap() {
        return new ChatDao(context).getRobotUsers();
    }

    public boolean isVibrateAndToneOn(){
        Object ob=this.settingCache.get(SettingKey.VibrateAndPlayToneOn);
        // A cache miss loads the stored flag and caches it, so UserPreferences is read only on the
        // first call until a setter overwrites the entry.
        if(ob == null) {
            ob = UserPreferences.getInstance().isVibrateAndToneOn();
            this.settingCache.put(SettingKey.VibrateAndPlayToneOn, ob);
        }
        // A value that is still missing is treated as true.
        return (Boolean)(ob == null ? true : ob);
    }

    public boolean isToneOn() {
        Object ob=this.settingCache.get(SettingKey.PlayToneOn);
        // Same cache-then-preferences lookup as isVibrateAndToneOn, keyed by PlayToneOn.
        if(ob == null) {
            ob = UserPreferences.getInstance().isToneOn();
            this.settingCache.put(SettingKey.PlayToneOn, ob);
        }
        return (Boolean)(ob == null?true:ob);
    }

    public boolean isSpeakerOn() {
        // Reads the SpakerOn entry, which setSpeakerOn and setSpeakerphoneOn both write.
        Object ob=this.settingCache.get(SettingKey.SpakerOn);
        if(ob == null) {
            ob = UserPreferences.getInstance().isSpeakerOn();
            this.settingCache.put(SettingKey.SpakerOn, ob);
        }
        return (Boolean)(ob == null?true:ob);
    }

    public boolean isVibrateOn(){
        Object ob=this.settingCache.get(SettingKey.VibrateOn);
        // Same lookup as isToneOn, keyed by VibrateOn.
        if(ob == null) {
            ob = UserPreferences.getInstance().isVibrateOn();
            this.settingCache.put(SettingKey.VibrateOn, ob);
        }
        return (Boolean)(ob == null?true:ob);
    }

    public boolean isBadgeEnabled(){
        return UserPreferences.getInstance().isBadgeEnabled();
    }

    public boolean isTopEnabled() {
        return UserPreferences.getInstance().isTopEnabled();
    }

    public boolean isMuteEnabled() {
        return UserPreferences.getInstance().isMuteEnabled();
    }

    public boolean isAutoLoginEnabled() {
        return UserPreferences.getInstance().isAutoLoginEnabled();
    }

    public boolean isAutoDownloadEnabled() {
        return UserPreferences.getInstance().isAutoDownloadEnabled();
    }

    public boolean isAutoRetryEnabled() {
        return UserPreferences.getInstance().isAutoRetryEnabled();
    }

    public void setMuteEnabled(boolean enabled) {
        UserPreferences.getInstance().setMuteEnabled(enabled);
    }

    public boolean isRoamingEnabled() {
        return UserPreferences.getInstance().isRoamingEnabled();
    }

    public boolean isQuietEnabled() {
        return UserPreferences.getInstance().isQuietEnabled();
    }

    public void setQuietEnabled(boolean enabled) {
        UserPreferences.getInstance().setQuietEnabled(enabled);
    }

    public void setAutoLoginEnabled(boolean enabled) {
        UserPreferences.getInstance().setAutoLoginEnabled(enabled);
    }

    public void setAutoDownloadEnabled(boolean enabled) {
        UserPreferences.getInstance().setAutoDownloadEnabled(enabled);
    }

    public void setAutoRetryEnabled(boolean enabled) {
        UserPreferences.getInstance().setAutoRetryEnabled(enabled);
    }

    public void setRoamingEnabled(boolean enabled) {
        UserPreferences.getInstance().setRoamingEnabled(enabled);
    }

    public boolean isAtNotifyEnabled() {
        return UserPreferences.getInstance().isAtNotifyEnabled();
    }

    public boolean isSpeakerEnabled() {
        return UserPreferences.getInstance().isSpeakerEnabled();
    }


    /**
     * Keys for settingCache; SpakerOn is the spelling shared by both speaker setters and
     * isSpeakerOn.
     */
    public enum SettingKey {
        VibrateAndPlayToneOn,
        VibrateOn,
        PlayToneOn,
        SpakerOn,
        DisabledGroups,
        DisabledIds
    }

    public boolean isDetailEnabled() {
        return UserPreferences.getInstance().isDetailEnabled();
    }
}
