/*
 * Shows the lists of the board stored in SharedPreferenceHelper as a horizontal RecyclerView fed
 * by WListsListViewModel's LiveData. The toolbar title and colour come from the launching intent.
 * The floating button asks the view model to refresh. Swiping a list downward passes its position
 * and the board id to the view model for deletion.
 */
package it.jalvorix.ding.ids.wedroid.app.view;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import it.jalvorix.ding.ids.wedroid.app.R;
import it.jalvorix.ding.ids.wedroid.app.data.entity.WList;
import it.jalvorix.ding.ids.wedroid.app.util.SharedPreferenceHelper;
import it.jalvorix.ding.ids.wedroid.app.view.adapter.WListsAdapter;
import it.jalvorix.ding.ids.wedroid.app.viewmodel.WListsListViewModel;

import java.util.List;
import java.util.Objects;

public class WListsListActivity extends AppCompatActivity {

    Toolbar myToolbar;
    SharedPreferenceHelper sp;

    WListsListViewModel viewModel;
    RecyclerView recyclerView;
    int barColor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wlists_view);

        myToolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(myToolbar);

        sp = new SharedPreferenceHelper(this);

        Intent startIntent = getIntent();

        String addTitleMyToolbar = startIntent.getStringExtra("barTitle");
        Objects.requireNonNull(getSupportActionBar()).setTitle(addTitleMyToolbar);

        // Falls back to 0 when the extra is missing, which gives a transparent toolbar and button
        // tint.
        barColor = startIntent.getIntExtra("barColor", 0);
        // The result is set up front with the starting intent, so leaving this screen in any way
        // reports RESULT_OK to BoardViewActivity.
        setResult(RESULT_OK, startIntent);
        myToolbar.setBackgroundColor(barColor);

        recyclerView = findViewById(R.id.recyclerviewWList);

        // Reads the board id BoardViewActivity stored in preferences, not the "idBoard" extra on
        // the intent.
        initializeUi(sp.getBoardId());

        FloatingActionButton fab = findViewById(R.id.synchronize);
        fab.setBackgroundTintList(ColorStateList.valueOf(barColor));

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewModel.refresh();
            }
        });
    }


    private void initializeUi(String idBoard){
        final WListsAdapter adapter = new WListsAdapter(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));


        // Scoped to this activity, so the same view model and its data survive a configuration
        // change.
        viewModel =  new ViewModelProvider(this).get(WListsListViewModel.class);

        // Tied to this activity's lifecycle: every new list from the view model replaces the
        // adapter's contents while the activity is active.
        viewModel.getAllWLists().observe(this, new Observer<List<WList>>() {
            @Override
            public void onChanged(List<WList> wLists) {
                adapter.setWLists(wLists);
            }
        });

        swipeBottomToDelete(idBoard);
    }

    private void swipeBottomToDelete(String idBoard){

        // Zero drag flags and only the DOWN swipe, so items can be swiped away vertically but not
        // reordered, even though onMove returns true.
        ItemTouchHelper.SimpleCallback itemTouchHelperCallback = new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.DOWN) {
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                return true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
                // The adapter position is the only thing identifying the swiped list to the view
                // model, together with the board id.
                int position = viewHolder.getAdapterPosition();
                viewModel.deleteWList(position, idBoard);
                // Shown right after the delete call, without waiting for anything deleteWList
                // reports.
                Toast.makeText(getApplicationContext(), "List deleted",Toast.LENGTH_LONG).show();
            }

        };

        ItemTouchHelper itemTouchhelper = new ItemTouchHelper(itemTouchHelperCallback);
        itemTouchhelper.attachToRecyclerView(recyclerView);

    }

}
