/*
 * Takes a server address, username and password, stores the address, builds ServicesFactory on it
 * and posts the sign-in. Only a successful answer with a body stores the token and user id and
 * opens BoardsListActivity. Every failure ends in a toast and leaves this screen as it was.
 */
package it.jalvorix.ding.ids.wedroid.app.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import it.jalvorix.ding.ids.wedroid.app.R;
import it.jalvorix.ding.ids.wedroid.app.util.ServicesFactory;
import it.jalvorix.ding.ids.wedroid.app.util.SharedPreferenceHelper;
import it.jalvorix.ding.ids.wedroid.wrapper.entity.Token;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The start: signs the user in to the server and opens the boards list.
 */
public class LoginActivity extends AppCompatActivity {

    private EditText serverAddress;
    private EditText username;
    private EditText password;

    private SharedPreferenceHelper sp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        serverAddress = findViewById(R.id.serverAddress);
        username = findViewById(R.id.username);
        password = findViewById(R.id.password);
        sp = new SharedPreferenceHelper(this);

        findViewById(R.id.signIn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                signIn(serverAddress.getText().toString(), username.getText().toString(), password.getText().toString());
            }
        });
    }

    /**
     * The token and user id are stored only once the server accepts the sign-in; the base URL is
     * stored first, since the services are made on it.
     */
    private void signIn(String address, String user, String pass) {
        // Checked before anything is stored, so an empty field leaves the previously stored base
        // URL untouched.
        if (address.isEmpty() || user.isEmpty() || pass.isEmpty()) {
            Toast.makeText(this, R.string.sign_in_empty_field, Toast.LENGTH_LONG).show();
            return;
        }

        // Retrofit needs a base URL that ends with a slash.
        sp.setBaseUrl(address.endsWith("/") ? address : address + "/");
        ServicesFactory service;
        try {
            // Built only now because its constructor reads the base URL just stored; an address
            // that Retrofit rejects fails here, before any request, though it stays stored.
            service = new ServicesFactory(sp);
        } catch (IllegalArgumentException e) {
            Toast.makeText(this, R.string.connection_error, Toast.LENGTH_LONG).show();
            return;
        }

        service.getUserService().login(user, pass).enqueue(new Callback<Token>() {
            @Override
            public void onResponse(Call<Token> call, Response<Token> response) {
                Token token = response.body();
                // Retrofit gives no body for a non-2xx status, so a refused sign-in and an empty
                // answer both end in the same toast.
                if (!response.isSuccessful() || token == null) {
                    Toast.makeText(getApplicationContext(), R.string.sign_in_refused, Toast.LENGTH_LONG).show();
                    return;
                }
                sp.setToken(token.getToken());
                sp.setUserId(token.getId());
                // ServicesFactory delivers callbacks on the main thread, so the activity can be
                // started from here. Nothing finishes this screen, so it stays below the boards
                // list.
                startActivity(new Intent(getApplicationContext(), BoardsListActivity.class));
            }

            @Override
            public void onFailure(Call<Token> call, Throwable t) {
                // Reached on I/O failures such as an unreachable host; error statuses arrive in
                // onResponse instead.
                Toast.makeText(getApplicationContext(), R.string.connection_error, Toast.LENGTH_LONG).show();
            }
        });
    }
}
