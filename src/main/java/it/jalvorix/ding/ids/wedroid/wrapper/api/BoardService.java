/*
 * Retrofit turns each method into an HTTP call relative to the base URL, substituting the path
 * parameter and mapping JSON bodies to and from the wrapper entities through Gson.
 */
package it.jalvorix.ding.ids.wedroid.wrapper.api;

import java.util.List;

import it.jalvorix.ding.ids.wedroid.wrapper.entity.Board;
import it.jalvorix.ding.ids.wedroid.wrapper.entity.BoardPrototype;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Retrofit service for the board calls of the API.
 */
public interface BoardService {
    /**
     * The boards the user is a member of, each with only its id and title.
     */
    @GET("api/users/{userId}/boards")
    Call<List<Board>> getBoardsFromUser(@Path("userId") String userId);

    /**
     * The answer carries the new board's id and its default swimlane id.
     */
    @POST("api/boards")
    Call<Board> newBoard(@Body BoardPrototype boardPrototype);

    /**
     * An unknown id answers an empty object, so a board without an id.
     */
    @GET("api/boards/{boardId}")
    Call<Board> getBoard(@Path("boardId") String boardId);

    /**
     * Call<Void> drops any answer body, so only the status tells success; in
     * BoardsListActivityTest a 500 keeps the board and a 200 removes it.
     */
    @DELETE("api/boards/{boardId}")
    Call<Void> deleteBoard(@Path("boardId") String boardId);
}
