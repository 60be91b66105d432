/*
 * Form for a new board: name, private switch and a background colour chosen from the
 * board_background_colors array. onDone checks the name and returns the three values as intent
 * extras under the BOARD_* keys. onCancel just closes the form.
 */
package it.jalvorix.ding.ids.wedroid.app.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import it.jalvorix.ding.ids.wedroid.app.R;

public class NewBoardActivity extends AppCompatActivity  {

    /**
     * Hides Activity.RESULT_OK inside this class, so setResult sends 17. The caller must compare
     * against NewBoardActivity.RESULT_OK, not the platform constant.
     */
    public static final int RESULT_OK = 17;

    public static final String BOARD_NAME = "BOARD_NAME";
    public static final String BOARD_PRIVATE = "BOARD_PRIVATE";
    public static final String BOARD_BACKGROUND_COLOR = "BOARD_BACKGROUND_COLOR";

    private EditText boardName;
    private Switch isPrivate;
    private Spinner colorPicker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_board);

        Toolbar myToolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(myToolbar);

        boardName = findViewById(R.id.newBoardName);
        isPrivate = findViewById(R.id.newBoardPermission);
        colorPicker = findViewById(R.id.newBoardColor);

        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                R.array.board_background_colors, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // The spinner's items are the array's strings, and onDone returns the selected string as
        // is.
        colorPicker.setAdapter(adapter);

    }

    public void onDone(View view){

        // Only an exactly empty name is rejected. A name of spaces passes, and the form stays open
        // on rejection.
        if(boardName.getText().toString().equals("")) {
            Toast.makeText(this, R.string.on_add_new_board_empty_name, Toast.LENGTH_LONG).show();
            return;
        }

        Intent result = new Intent();
        result.putExtra(BOARD_NAME, boardName.getText().toString());
        result.putExtra(BOARD_PRIVATE, isPrivate.isChecked());
        // Sends the displayed colour name, not a colour int, so the receiver must interpret the
        // text.
        result.putExtra(BOARD_BACKGROUND_COLOR, colorPicker.getSelectedItem().toString());

        setResult(RESULT_OK,result);

        finish();
    }

    /**
     * No result is set, so the caller gets the default RESULT_CANCELED.
     */
    public void onCancel(View view){ finish(); }
}
