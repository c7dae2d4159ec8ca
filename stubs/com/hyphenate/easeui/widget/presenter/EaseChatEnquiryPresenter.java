// Stand-in for EaseUI (com.hyphenate.easeui, Easemob's UI source module; no Maven artifact): the members the app calls.
package com.hyphenate.easeui.widget.presenter;

/** Presenter of Enquiry messages (shown in the plain row of EaseChatRowPresenter). */
public class EaseChatEnquiryPresenter extends EaseChatRowPresenter {
}
