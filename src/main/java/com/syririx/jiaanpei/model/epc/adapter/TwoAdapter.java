/*
 * Feeds an ExpandableListView from a list of nodes whose children come from getChildren(). Both
 * levels use one row layout and differ only in bold text. Ids are plain positions and hasStableIds
 * returns false, so the list view cannot follow rows across data changes. Each group and child
 * view sets its own click listener, which passes the tap on with the positions captured when the
 * view was built.
 */
package com.syririx.jiaanpei.model.epc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.syririx.jiaanpei.R;

import java.util.List;

import epc.PartGroupNode;

/**
 * Second and third level of the EPC part-group tree: groups with their sub-groups. Tapping a
 * group or a sub-group is passed to the listener.
 */
public class TwoAdapter extends BaseExpandableListAdapter {

    public interface TwoItemClickListener {
        void onGroupClick(View v, int position);

        void onChildClick(View v, int groupPosition, int childPosition);
    }

    private final Context context;
    private final List<PartGroupNode> groups;
    private TwoItemClickListener listener;

    public TwoAdapter(Context context, List<PartGroupNode> groups) {
        this.context = context;
        this.groups = groups;
    }

    public void setListener(TwoItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Expects groups to be non-null and groupPosition to be in range; the result may be null, and
     * only getChildrenCount handles that case.
     */
    private List<PartGroupNode> children(int groupPosition) {
        return groups.get(groupPosition).getChildren();
    }

    @Override
    public int getGroupCount() {
        return groups == null ? 0 : groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<PartGroupNode> children = children(groupPosition);
        // A null child list counts as zero, so such a group expands to nothing.
        return children == null ? 0 : children.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return children(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Positions serve as ids, so a child id is unique only inside its group; for example, the
        // first child of every group has id 0.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * Reuses convertView when one is given; bold is set on every call, true for groups and false
     * for children, because a reused view keeps its old Paint flag.
     */
    private View row(View convertView, ViewGroup parent, String text, boolean group) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.ac_epctwoitem, parent, false);
        TextView name = view.findViewById(R.id.name);
        name.setText(text == null ? "" : text);
        name.getPaint().setFakeBoldText(group);
        return view;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View view = row(convertView, parent, groups.get(groupPosition).getPic_name(), true);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onGroupClick(v, groupPosition);
                }
            }
        });
        return view;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView,
                             ViewGroup parent) {
        // The child listener captures both positions at bind time, and they are replaced whenever
        // the view is built again.
        View view = row(convertView, parent, children(groupPosition).get(childPosition).getPic_name(), false);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onChildClick(v, groupPosition, childPosition);
                }
            }
        });
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
