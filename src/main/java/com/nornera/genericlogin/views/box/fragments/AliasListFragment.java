/*
 * Lets the user rename a box by picking one of a fixed set of room names. The box and the screen
 * title arrive as arguments and are read in onCreate, and the list shows one row per entry in
 * titles. A tap sets the new alias on the selected box and keeps the stored default box in step
 * when it is the box being renamed. It then sends the alias to the box by its guid and updates the
 * box record by device id, leaving the screen once that update answers.
 */
package com.nornera.genericlogin.views.box.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;

import com.nornera.genericlogin.R;
import com.nornera.genericlogin.adapters.GenericAdapter;
import com.nornera.genericlogin.handlers.BoxHandler;
import com.nornera.genericlogin.models.Box;
import com.nornera.genericlogin.utils.Utils;
import com.nornera.genericlogin.views.BaseListFragment;
import com.flurry.android.FlurryAgent;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AliasListFragment extends BaseListFragment {


    private static final String TAG = "AliasListFragment";


    private String title;
    /**
     * Row order follows this array: the position of a tap is used as an index into it, so
     * reordering entries changes which name each row sets.
     */
    private int [] titles = new int []{R.string.studio,
                                       R.string.living_room,
                                       R.string.room_1,
                                       R.string.room_2,
                                       R.string.cinema,
                                       R.string.childrens_1,
                                       R.string.childrens_2,
                                       R.string.room_3,
                                       R.string.room_4,
                                       R.string.room_5,
                                       R.string.roof_top,
                                       R.string.kitchen,
                                       R.string.dinning_room,
                                       R.string.balcony,
                                       R.string.office};

    private Box selectedBox;

    public static AliasListFragment getInstance(String title, Box box) {
        AliasListFragment fragment = new AliasListFragment();
        // The box goes into the arguments with the title, so both come back when the system
        // recreates the fragment.
        Bundle args=new Bundle();
        args.putString("title",title);
        // The box is serialized here, so a null box throws.
        args.putString("box",box.toJson());
        fragment.setArguments(args);

        return fragment;
    }

    private void setSelectedBox(Box box) {
        selectedBox = box;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Logged every time the fragment is created, including when the system recreates it.
        FlurryAgent.logEvent("Set_Box_Alias");
        if (getArguments() != null) {
            title = getArguments().getString("title");
            // selectedBox is rebuilt from the JSON in the arguments, and it is the object that
            // later clicks edit and send.
            setSelectedBox(Box.fromJson(getArguments().getString("box")));
        }

    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setListAdapter(new GenericAdapter(getContext(), getAliasList(), GenericAdapter.Type.WITHOUT_IMAGE));
    }

    @Override
    public void onResume() {
        super.onResume();
        setTitle(title);
    }

    /**
     * Builds a new list on each call; each row map holds only the string resource id under
     * "title", in the same order as titles.
     */
    private List<Map<String, Object>> getAliasList(){
        List<Map<String,Object>> values = new ArrayList<>();
        for(int title : titles){
            Map<String,Object> element = new HashMap<>();
            element.put("title", title);
            values.add(element);
        }
        return values;
    }

    private void updateBox(Box box){
        BoxHandler.getInstance()
                .setCallback(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        // Only a successful reply saves selectedBox through Box.updateBox, but any
                        // reply leaves the screen while still attached; a failure only logs and
                        // the screen stays open.
                        if(response.isSuccessful())
                            Box.updateBox(selectedBox);
                        if (getActivity() != null)
                            getActivity().onBackPressed();
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        Log.e(TAG, "onFailure: " + t.toString());
                    }
                })
                .updateBox(box.getDeviceId(), box.getAlias());
    }

    private void sendAliasToBox(String mac, String alias){
        BoxHandler.getInstance()
                .setCallback(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        // Either outcome closes the Set_Box_Alias timed event; the result is only
                        // logged and does not affect navigation.
                        FlurryAgent.endTimedEvent("Set_Box_Alias");
                        Log.e(TAG, "responseSuccessful: " + response.isSuccessful());                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        FlurryAgent.endTimedEvent("Set_Box_Alias");
                        Log.e(TAG, "onFailure: " + t.toString());
                    }
                })
                .sendMessage(mac, alias);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // Example: a tap at position 1 reads R.string.living_room, and the new alias is that
        // string's text in the current locale.
        int value = (int)getAliasList().get(position).get("title");
        String newAlias = getString(value);
        // The stored default box, if any, is matched by its alias before the rename; on a match it
        // is replaced with selectedBox carrying the new alias, so the default keeps pointing at
        // this box.
        String defBox = Utils.getDefaultBox()!=null?Utils.getDefaultBox().toJson():null;
        String oldAlias = selectedBox.getAlias();
        selectedBox.setAlias(newAlias);
        if(defBox!=null && !defBox.isEmpty() && oldAlias.equals(new Gson().fromJson(defBox, Box.class).getAlias()))
            Utils.setDefaultBox(selectedBox);
        // The alias goes to the box by guid first, and then the record is updated by device id;
        // both use the alias set just above.
        sendAliasToBox(selectedBox.getGuid(), newAlias);
        updateBox(selectedBox);
    }
}
