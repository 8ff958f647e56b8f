/*
 * Hosts an AcquirePlanFragment for a program passed in the launching intent. onCreate sets up the
 * toolbar with an up arrow that finishes the activity and reads the Program parcel under program.
 * It sets the program's whereBelongs list from the acquire_plan extra, then places the fragment,
 * paired with a new ProgramPresenter, into the fragment container.
 */
package com.nornera.clarotv.feature.program;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.nornera.clarotv.R;
import com.nornera.clarotv.model.channel.Program;

public class AcquirePlanActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_acquire_plan);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Both extras are required: a missing bundle or program makes the calls that follow throw.
        Bundle bundle = getIntent().getExtras();
        Program program = bundle.getParcelable("program");
        program.setWhereBelongs(bundle.getStringArrayList("acquire_plan"));
        AcquirePlanFragment acquirePlanFragment = new AcquirePlanFragment();
        acquirePlanFragment = acquirePlanFragment.newInstance(program);
        acquirePlanFragment.setPresenter(new ProgramPresenter(acquirePlanFragment));
        getSupportFragmentManager().beginTransaction().replace(R.id.contenedor_fragmentos, acquirePlanFragment).commit();
    }
}
