/*
 * Adapts a LanguageListModel to a spinner: the count and the items come from the model by
 * position, and each row is a platform dropdown TextView coloured with the colour given at
 * construction. Item ids are the positions, so they change whenever the list order changes.
 */
package karp4004.rxtranslator.presentation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import karp4004.rxtranslator.presentation.model.LanguageListModel;

/**
 * Shows the language names in a spinner, in the given text colour.
 */
public class LanguageAdapter extends BaseAdapter {

    private LanguageListModel mLanguages;
    private Context mContext;
    private int mColor;

    public LanguageAdapter(LanguageListModel languages, Context context, int color) {
        mLanguages = languages;
        mContext = context;
        mColor = color;
    }

    @Override
    public int getCount() {
        return mLanguages.getCount();
    }

    @Override
    public Object getItem(int position) {
        return mLanguages.getName(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses convertView when the spinner passes one and inflates simple_spinner_dropdown_item
        // only for a new row; the cast expects a reused view to be a TextView as well.
        TextView view = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(mContext).inflate(android.R.layout.simple_spinner_dropdown_item, parent, false));
        view.setText(mLanguages.getName(position));
        view.setTextColor(mColor);
        return view;
    }
}
