/*
 * Shows one board's details. It takes the board id from the launching intent, stores it through
 * SharedPreferenceHelper and fetches the board asynchronously with Retrofit. The board callback
 * fills the toolbar, description, permission, dates and label list, and tints the button and
 * dividers with the board colour. It also starts one user request per member, and those callbacks
 * append to the members text. Pull-to-refresh repeats the same fetch. The Get Lists button opens
 * WListsListActivity with the board id, title and colour; a failed load or a deleted board
 * disables it, and a successful load enables it.
 */
package it.jalvorix.ding.ids.wedroid.app.view;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import it.jalvorix.ding.ids.wedroid.app.R;
import it.jalvorix.ding.ids.wedroid.app.util.ServicesFactory;
import it.jalvorix.ding.ids.wedroid.app.util.SharedPreferenceHelper;
import it.jalvorix.ding.ids.wedroid.wrapper.entity.Board;
import it.jalvorix.ding.ids.wedroid.wrapper.entity.User;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @BoardViewActivity is an activity that shows all the details regarding a specific board. Furthermore,
 * it allows the user to see all the lists in the board when the button "Get Lists" is clicked.
 */

public class BoardViewActivity extends AppCompatActivity {

    /**
     * Request code for WListsListActivity; onActivityResult checks it before looking at the result
     * code.
     */
    static final int WLISTS_REQUEST = 30;

    /**
     * Last board returned by the service; each response replaces it, including with null.
     */
    private Board board;
    private String idBoard;

    private String boardTitle;
    /**
     * Parsed colour int from encodeColor, reused for the button tint and dividers and passed on as
     * the "barColor" extra.
     */
    private int boardColor;

    private TextView description;
    private TextView members;
    private TextView permission;
    private TextView creationDate;
    private TextView lastModificationDate;

    private Button getListsButton;

    private ListView listView;

    private SwipeRefreshLayout swipeRefreshLayout;

    private View divider1;
    private View divider2;
    private View divider3;

    private Toolbar myToolbar;

    private SharedPreferenceHelper sp;
    private ServicesFactory service;

    /**
     * Shared by all member callbacks and overwritten by each response, so it only holds the most
     * recently received username.
     */
    private String username;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_board_view);
        findViews();
        setSupportActionBar(myToolbar);
        // Starts with no refresh indicator because the first load is triggered directly below, not
        // by a pull gesture.
        swipeRefreshLayout.setRefreshing(false);

        idBoard = getIntent().getStringExtra("idBoard");

        sp = new SharedPreferenceHelper(this);
        // Stores the id so WListsListActivity can read it back with getBoardId instead of relying
        // on its own intent.
        sp.setBoardId(idBoard);

        initializeUI(idBoard);

        getListsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent viewLists = new Intent(getApplicationContext(), WListsListActivity.class);
                viewLists.putExtra("idBoard", idBoard);
                viewLists.putExtra("barTitle", boardTitle);
                viewLists.putExtra("barColor", boardColor);
                // The result comes back in onActivityResult under WLISTS_REQUEST.
                startActivityForResult(viewLists,WLISTS_REQUEST);
            }
        });

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initializeUI(idBoard);
                // The indicator is cleared as soon as the request is queued, not when the response
                // arrives.
                swipeRefreshLayout.setRefreshing(false);
            }
        });

    }

    private void findViews(){
        myToolbar = findViewById(R.id.my_toolbar);
        getListsButton = findViewById(R.id.getLists);
        description = findViewById(R.id.descriptionTxt);
        members = findViewById(R.id.membersTxt);
        permission = findViewById(R.id.permissionTxt);
        creationDate = findViewById(R.id.createdDate);
        lastModificationDate = findViewById(R.id.modifiedDate);
        divider1 = findViewById(R.id.divider1);
        divider2 = findViewById(R.id.divider2);
        divider3 = findViewById(R.id.divider3);
        listView = findViewById(R.id.listViewID);
        swipeRefreshLayout = findViewById(R.id.swiperefresh);
    }

    /**
     * Builds a fresh ServicesFactory from the helper on every call, so the current stored settings
     * are used for each load or refresh.
     */
    private void initializeUI(String idBoard){
        service = new ServicesFactory(sp);
        service.getBoardService().getBoard(idBoard).enqueue(new Callback<Board>() {
            @Override
            public void onResponse(Call<Board> call, Response<Board> response) {
                board = response.body();
                // An error status has no body: shown as a failure.
                if (board == null) {
                    onFailure(call, null);
                    return;
                }
                // A body with no id is treated as a deleted board: the user gets a message and
                // cannot open its lists.
                if(board.getId() == null){
                    Toast.makeText(getApplicationContext(), getApplicationContext().getString(R.string.board_deleted), Toast.LENGTH_LONG).show();
                    getListsButton.setEnabled(false);

                }else {
                    Objects.requireNonNull(getSupportActionBar()).setTitle(board.getTitle());
                    // The API colour name is mapped to a hex string first, because
                    // Color.parseColor only accepts colour strings; for example "belize" becomes
                    // "#2980B9".
                    myToolbar.setBackgroundColor(Color.parseColor(encodeColor(board.getBackgroundColor().toString())));

                    boardTitle = board.getTitle();
                    boardColor = Color.parseColor(encodeColor(board.getBackgroundColor().toString()));
                    // Tints the button's existing background drawable rather than replacing it, so
                    // the layout's shape is kept.
                    Drawable background = getListsButton.getBackground();
                    background.setTint(boardColor);
                    getListsButton.setBackgroundDrawable(background);

                    description.setText(board.getDescription());

                    permission.setText(board.getPermission().toString());

                    // Clears the previous text before the member requests start appending, so a
                    // refresh does not keep the old names.
                    members.setText("");

                    // Each member triggers its own asynchronous lookup, so lines appear in the
                    // order the responses arrive, not in member order.
                    for (int i = 0; i < board.getMembers().size(); i++)
                        replaceIDUserToUsername(board.getMembers().get(i).getUserId());

                    creationDate.setText(R.string.created_at);
                    creationDate.append("\n" + board.getCreatedAt());

                    lastModificationDate.setText(R.string.modified_at);
                    lastModificationDate.append("\n" + board.getModifiedAt());

                    divider1.setBackgroundColor(boardColor);
                    divider2.setBackgroundColor(boardColor);
                    divider3.setBackgroundColor(boardColor);

                    // Only the label names are shown, one row each, in a plain single-line list.
                    List<String> labelsName = new ArrayList<>();

                    for (int j = 0; j < board.getLabels().size(); j++)
                        labelsName.add(board.getLabels().get(j).getName());

                    ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(getApplicationContext(), android.R.layout.simple_list_item_1, labelsName);

                    listView.setAdapter(arrayAdapter);

                    // The button is enabled only after every view above has been filled from a
                    // valid board.
                    getListsButton.setEnabled(true);

                }
            }

            @Override
            public void onFailure(Call<Board> call, Throwable t) {
                Toast.makeText(getApplicationContext(), "connection error", Toast.LENGTH_LONG).show();
                // Disabled so the lists screen cannot be opened without a loaded board.
                getListsButton.setEnabled(false);
            }
        });
    }

    /**
     * Matches the API colour name case-insensitively against a fixed set. Any name not in the set,
     * including one with different spelling, falls through to "#38DF87".
     */
    private String encodeColor(String api_color){

        return api_color.equalsIgnoreCase("belize") ? "#2980B9" :
                api_color.equalsIgnoreCase("nephritis") ? "#27AE60" :
                        api_color.equalsIgnoreCase("pomegranate") ? "#C0392B" :
                                api_color.equalsIgnoreCase("pumpkin") ? "#E67E22" :
                                        api_color.equalsIgnoreCase("wisteria") ? "#8E44AD" :
                                                api_color.equalsIgnoreCase("moderatepink") ? "#CD5A91" :
                                                        api_color.equalsIgnoreCase("strongcyan") ? "#00AECC" :
                                                                api_color.equalsIgnoreCase("dark") ? "#2C3E51" :
                                                                        api_color.equalsIgnoreCase("midnight") ? "#2C3E50" :
                                                                                api_color.equalsIgnoreCase("relax") ? "#27AE61" :
                                                                                api_color.equalsIgnoreCase("corteza") ? "#568BA2" : "#38DF87";
    }

    /**
     * Appends one "Admin:" or "Other member:" line per user to members. On failure nothing is
     * appended, nor for an error status, so that member is simply missing from the list.
     */
    private void replaceIDUserToUsername(String idOfUser){
        // Replaces the shared service field, the same one initializeUI assigns.
        service = new ServicesFactory(sp);
        service.getUserService().getUser(idOfUser).enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                User userReal = response.body();
                if (userReal == null)
                    return;
                // Kept in the field and then appended; the admin flag decides which prefix the
                // line gets.
                username = userReal.getUsername();

                if (userReal.isAdmin())
                    members.append("Admin:  "+ username +";\n");
                else
                    members.append("Other member:  "+ username+";\n");

            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {

            }
        });
    }

    /**
     * WListsListActivity sets RESULT_OK as soon as it starts, so this message appears only when
     * that screen ends with some other result.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(requestCode == WLISTS_REQUEST) {
            if (resultCode != RESULT_OK)
                Toast.makeText(this, "It's not possible view the lists", Toast.LENGTH_LONG).show();
        }
    }
}
