package com.mobile.bonrixfacerecognition.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;

import com.mobile.bonrixfacerecognition.databinding.SpinnerBinding;
import com.mobile.bonrixfacerecognition.response.PayloadItem;

import java.util.ArrayList;

/**
 * Spinner adapter over departments: each row, closed and in the drop-down, shows the name. The
 * spinner's position is the index into the list the caller passed.
 */
public class AdapterDepartments extends ArrayAdapter<PayloadItem> {

    public AdapterDepartments(Context context, int resource, ArrayList<PayloadItem> list) {
        super(context, resource, list);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        return getRow(position, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        return getRow(position, parent);
    }

    private View getRow(int position, ViewGroup parent) {
        SpinnerBinding binding = SpinnerBinding.inflate(LayoutInflater.from(getContext()), parent, false);
        binding.spinnerTarget.setText(getItem(position).getName());
        return binding.getRoot();
    }
}
