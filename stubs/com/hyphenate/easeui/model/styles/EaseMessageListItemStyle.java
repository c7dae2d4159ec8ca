// Stand-in for EaseUI (com.hyphenate.easeui, Easemob's UI source module; no Maven artifact): the members the app calls.
package com.hyphenate.easeui.model.styles;

/** Display options of the message list rows (avatar/name shown, bubble backgrounds). */
public class EaseMessageListItemStyle {
}
