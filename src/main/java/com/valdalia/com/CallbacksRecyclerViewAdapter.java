/*
 * Shows each string of a list as one row in a RecyclerView, using the ad_callback_item layout with
 * the text placed in its callbackName view. The adapter keeps the caller's list itself rather than
 * a copy, so counts and bound text follow that list's current contents.
 */
package com.valdalia.com;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class CallbacksRecyclerViewAdapter extends RecyclerView.Adapter<CallbacksRecyclerViewAdapter.ViewHolder> {
    private final List<String> callbacks;
    private final LayoutInflater layoutInflater;

    CallbacksRecyclerViewAdapter(List<String> callbacks, Context context) {
        this.callbacks = callbacks;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row RecyclerView layout params but
        // leaves attaching it to RecyclerView.
        return new ViewHolder(layoutInflater.inflate(R.layout.ad_callback_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Position indexes the list directly, so it must match getItemCount.
        holder.callbackName.setText(callbacks.get(position));
    }

    @Override
    public int getItemCount() {
        return callbacks.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView callbackName;

        ViewHolder(View view) {
            super(view);
            callbackName = view.findViewById(R.id.callbackName);
        }
    }
}
