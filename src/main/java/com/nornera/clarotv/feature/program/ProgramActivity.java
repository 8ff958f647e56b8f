/*
 * Screen for one program. It rebuilds the Program from the launching intent's extras and hosts a
 * ProgramFragment wired to a new ProgramPresenter. On finish it hands the fragment's program,
 * status and any record id back to the caller as an OK result. The toolbar's navigation click
 * calls finish, so that exit also returns the result.
 */
package com.nornera.clarotv.feature.program;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nornera.clarotv.BaseActivity;
import com.nornera.clarotv.R;
import com.nornera.clarotv.model.channel.Program;

public class ProgramActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private Program program;
    private ProgramFragment programFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_program);
        ButterKnife.bind(this);

        // The toolbar must be installed as the action bar before getSupportActionBar is read for
        // the up arrow.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Bundle extras = getIntent().getExtras();
        // Extras must exist and hold a program; its information and the acquire_plan list arrive
        // as separate extras and are attached to it here.
        program = extras.getParcelable("program");

        Program.Information information = extras.getParcelable("information");
        program.setInformation(information);
        program.setWhereBelongs(extras.getStringArrayList("acquire_plan"));

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // A recreated activity keeps the fragment the system restored and what was done on it.
        ProgramFragment kept = (ProgramFragment) getSupportFragmentManager().findFragmentById(R.id.contenedor_fragmentos);
        if (kept != null) {
            this.programFragment = kept;
            return;
        }

        new ProgramFragment();
        this.programFragment = ProgramFragment.newInstance(program);
        ProgramPresenter presenter = new ProgramPresenter(this.programFragment);
        this.programFragment.setPresenter(presenter);
        getSupportFragmentManager().beginTransaction().replace(R.id.contenedor_fragmentos, this.programFragment).commit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void finish() {
        Intent intent = getIntent();
        // The launching intent is reused as the result, so its other original extras travel back
        // alongside these.
        intent.putExtra("program", programFragment.getProgram());
        intent.putExtra("program_status", programFragment.getProgramStatus());
        // Only a positive record id is returned; with 0 the caller finds no recordId extra.
        if (programFragment.getResultRecordId() > 0)
            intent.putExtra("recordId", programFragment.getResultRecordId());

        this.setResult(Activity.RESULT_OK, intent);
        super.finish();
    }
}
