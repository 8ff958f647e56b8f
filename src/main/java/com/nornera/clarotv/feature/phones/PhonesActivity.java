package com.nornera.clarotv.feature.phones;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.nornera.clarotv.R;

/**
 * Hosts PhonesFragment; a tapped line is returned as "phone_number_key" and closes the screen.
 */
public class PhonesActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phones);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The fragment is retained, so it is added only once.
        if (savedInstanceState == null) {
            PhonesFragment fragment = PhonesFragment.newInstance();
            fragment.setPresenter(new PhonesPresenter(fragment));
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
        }
    }
}
