/*
 * Builds a frameless general-purpose dialog that can show a title, a scrolling message, up to two
 * buttons and a clickable list, each section shown only when configured. Callers fill the fields
 * through the setters before showing it. onCreateView reads the fields once and hides each section
 * left null. When items are given, it binds them through the inner MyArrayAdapter with an optional
 * icon per row. If the icon and item counts differ, the icons are dropped and the list shows text
 * only.
 */
package com.bramerel.ecaps.app;

import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bramerel.ecaps.R;

public class MyDialog extends DialogFragment {
    private  String TAG=MyDialog.class.getSimpleName()+" ";
    /**
     * Unlike the other fields, the title starts as an empty string, so the title view stays
     * visible but blank unless setTitle(null) is called.
     */
    private String title="";
    private String message=null;
    private String positive_button_text=null;
    private String negative_button_text=null;
    private View.OnClickListener positive_buttonlistener=null;
    private View.OnClickListener negative_buttonlistener=null;
    private String[] Items=null;
    private int[] itemImages=null;
    private AdapterView.OnItemClickListener onItemClickListener=null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME,R.style.DialogTheme);

    }

    public void setTitle(String title){
        this.title=title;
    }
    public String getTitle(){
        return  title;
    }
    public void setMessage(String message){
        this.message=message;
    }


    public void setPositive(String positive_button_text, View.OnClickListener positive_buttonlistener) {
        this.positive_button_text=positive_button_text;
        this.positive_buttonlistener=positive_buttonlistener;
    }
    public void setNegative(String negative_button_text, View.OnClickListener negative_buttonlistener) {
        this.negative_button_text=negative_button_text;
        this.negative_buttonlistener=negative_buttonlistener;
    }
    /**
     * The click listener receives the row position, which indexes this same Items array.
     */
    public void setItems(String[] Items, AdapterView.OnItemClickListener onItemClickListener) {
        this.Items=Items;
        this.onItemClickListener= onItemClickListener;
    }
    /**
     * Each entry is a drawable resource id for the row at the same index; it is used only when
     * this array has exactly as many entries as the items.
     */
    public void setItemsImage(int[] itemImages) {
        this.itemImages=itemImages;
    }



    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Any exception while finding or filling views is caught below, so a missing view id falls
        // back to the base class view.
        try {
            View view =inflater.inflate(R.layout.alert_dialog_layout, container, false);
            TextView alert_title=view.findViewById(R.id.alert_title);
            TextView alert_msg=view.findViewById(R.id.alert_msg);
            ScrollView alert_scroll_msg=view.findViewById(R.id.msgScroll);
            Button alert_negativeButton=view.findViewById(R.id.alert_negativeButton);
            Button alert_positiveButton=view.findViewById(R.id.alert_positiveButton);
            ListView list=(ListView) view.findViewById(R.id.alert_listview);

            if(title!=null){
                alert_title.setText(title);
            }else{
                alert_title.setVisibility(View.GONE);
            }
            if(message!=null){
                alert_msg.setText(message);
            }else{
                // A null message hides the whole ScrollView, not just the text, so no empty scroll
                // area is left.
                alert_scroll_msg.setVisibility(View.GONE);
            }
            if(negative_button_text!=null){
                alert_negativeButton.setText(negative_button_text);
            }else {
                alert_negativeButton.setVisibility(View.GONE);
            }
            if(negative_buttonlistener!=null){
                alert_negativeButton.setOnClickListener(negative_buttonlistener);
            }
            if(positive_button_text!=null){
                alert_positiveButton.setText(positive_button_text);
            }else {
                alert_positiveButton.setVisibility(View.GONE);
            }
            if(positive_buttonlistener!=null){
                alert_positiveButton.setOnClickListener(positive_buttonlistener);
            }
            // Example: three items with two images gives lengths 3 and 2, so the images are
            // cleared and every row shows text only, keeping getView from indexing past the image
            // array; the field stays null for later rebuilds.
            if(itemImages!=null && Items!=null && itemImages.length!=Items.length) {
                itemImages=null;
            }
            if(Items!=null){
               // Rows are inflated with the application context; getActivity() must return the
               // host here, since it is dereferenced directly.
               MyArrayAdapter myArrayAdapter=new MyArrayAdapter(getActivity().getApplicationContext(), R.layout.white_bingo_alert_listitem,Items,itemImages);
                list.setAdapter(myArrayAdapter);
                list.setOnItemClickListener(onItemClickListener);
            }else {
                list.setVisibility(View.GONE);
            }
            return view;
        }catch (Exception e){
            Log.e(TAG, "onCreateView: "+e.toString());
            return super.onCreateView(inflater, container, savedInstanceState);
        }
    }

    /**
     * The parent ArrayAdapter is given the same items, so its fallback view can bind the text.
     * getCount still comes from items.
     */
    private class MyArrayAdapter extends ArrayAdapter<String> {
        /**
         * Keeps its own reference to the items so getView and getCount read them directly.
         */
        private String[] items=null;
        private int[] items_Images=null;
        private int layout=0;
        private Context context=null;
        private   LayoutInflater inflater=null;
        public MyArrayAdapter(Context context, int resource,  String[] items, int[] items_Images) {
            super(context, resource, R.id.text1, items);
            this.context=context;
            this.items=items;
            this.items_Images=items_Images;
            this.layout=resource;
            inflater=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @NonNull
        @Override
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            try {
                View view;
                // A recycled row is reused and its text and icon are set again, so when images
                // exist no earlier row's icon remains; a new row is inflated with a null parent,
                // so its root layout params are not resolved against the list.
                if (convertView == null) {
                    view = inflater.inflate(layout, null);
                } else {
                    view = convertView;
                }
                TextView label = (TextView) view.findViewById(R.id.text1);
                if (items_Images != null) {
                    // The icon goes in the left slot at its intrinsic size; 0 in the top, right
                    // and bottom slots means no drawable there.
                    label.setCompoundDrawablesWithIntrinsicBounds(
                            items_Images[position],
                            0,
                            0,
                            0);
                }
                label.setText(items[position]);
                return view;
            }catch (Exception e){
                Log.e(TAG, "MyArrayAdapter: "+e.toString());
                // On failure the parent adapter builds the row from its own copy of the items via
                // R.id.text1, so the text still shows, without an icon.
                return super.getView(position, convertView, parent);
            }
        }

        @Override
        public int getCount() {
            return items.length;
        }
    }

}
