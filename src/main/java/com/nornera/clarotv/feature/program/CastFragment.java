/*
 * Shows a program's credits as formatted HTML text. The program comes in through the fragment
 * arguments, and onCreateView passes its cast list to getCasts. getCasts groups people by their
 * type string and joins each group's names with line breaks through concatenateCast. It then
 * builds one Spanned with a bold heading for each non-empty group. Types other than the seven
 * listed are left out, and a null or empty list yields empty text.
 */
package com.nornera.clarotv.feature.program;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.SpannedString;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nornera.clarotv.R;
import com.nornera.clarotv.model.channel.Cast;
import com.nornera.clarotv.model.channel.Program;

import java.util.List;

public class CastFragment extends Fragment {

    private Program program;

    @BindView(R.id.program_cast)
    AppCompatTextView programCast;

    public static CastFragment newInstance(Program program) {
        CastFragment castFragment = new CastFragment();
        Bundle args = new Bundle();
        args.putParcelable("program",program);
        castFragment.setArguments(args);
        return castFragment;
    }

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // program is set only when arguments exist; newInstance always supplies them.
        if(getArguments()!=null){
            program = getArguments().getParcelable("program");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_program_cast, container, false);
        ButterKnife.bind(this,view);
        programCast.setText(getCasts(program.getCast()));
        return view;
    }

    public Spanned getCasts(List<Cast> listCast) {
        if(listCast == null || listCast.size() == 0)
            return new SpannedString("");

        String castTemp= "";
        String producerTemp= "";
        String directorTemp = "";
        String writterTemp = "";
        String hostTemp = "";
        String guestTemp = "";
        String executiveProducers = "";
        // Starts empty, so an exception during grouping or parsing still returns empty text rather
        // than null.
        Spanned castList =  new SpannedString("");
        try{

            int i = 0;
            while(i < listCast.size()) {


                // Type matching is exact and case-sensitive; an entry with a null type throws, and
                // the catch below turns that into empty text.
                if(listCast.get(i).getType().equals( "Actor")){
                    // Each call appends one entry of name, space, last name and a br tag, so two
                    // actors give "A B<br/>C D<br/>".
                    castTemp += concatenateCast(castTemp, i, listCast);
                }else if(listCast.get(i).getType().equals( "Producer")){
                    producerTemp += concatenateCast(producerTemp, i, listCast);
                }else if(listCast.get(i).getType().equals("Director")){
                    directorTemp += concatenateCast(directorTemp, i, listCast);
                }else if(listCast.get(i).getType().equals("Writer")){
                    writterTemp += concatenateCast(writterTemp, i, listCast);
                }else if(listCast.get(i).getType().equals("Host")){
                    hostTemp += concatenateCast(hostTemp, i, listCast);
                }else if(listCast.get(i).getType().equals("Guest Star")){
                    guestTemp += concatenateCast(guestTemp, i, listCast);
                }else if(listCast.get(i).getType().equals("Executive Producer")){
                    executiveProducers += concatenateCast(executiveProducers, i, listCast);
                }
                i++;
            }

            // Groups appear in a fixed order (actors, directors, producers, writers, hosts, guest
            // stars, executive producers) whatever the list order, and a group with no entries
            // adds nothing.
            castList = Html.fromHtml((castTemp.equals("")?"":"<strong> Actores </strong> <br/><br/>"+ castTemp + " </br>")
                    + (directorTemp.equals("")?"":"<br/></br> <strong> Directores </strong> <br/><br/>"+ directorTemp + " </br>")
                    + (producerTemp.equals("")?"":"<br/></br> <strong> Productores </strong> <br/><br/></br>"+ producerTemp)
                    + (writterTemp.equals("")?"":"<br/></br> <strong> Escritor </strong> <br/><br/></br>"+ writterTemp)
                    + (hostTemp.equals("")?"":"<br/></br> <strong> Host </strong> <br/><br/></br>"+ hostTemp)
                    + (guestTemp.equals("")?"":"<br/></br> <strong> Guest Star </strong> <br/><br/></br>"+ guestTemp)
                    + (executiveProducers.equals("")?"":"<br/></br> <strong> Productor Executivo </strong> <br/><br/></br>"+ executiveProducers)
            );

        }catch(Exception e) {
            Log.e("getCasts", e.getMessage() + "|" + e.toString());
        }

        return castList;
    }

    /**
     * Returns one entry built from the name, a space, the last name and a br tag.
     */
    public String concatenateCast(String valueTemp, int index, List<Cast> objectList){
        if(index == objectList.size()-1){
            if(objectList.size()==1 ){
                return objectList.get(index).getName()+" "+ objectList.get(index).getLastName()+"<br/>";
            }else{
                return objectList.get(index).getName()+" "+ objectList.get(index).getLastName()+"<br/>";
            }
        }else{
            return objectList.get(index).getName()+" "+ objectList.get(index).getLastName()+"<br/>";
        }
    }

}
