package it.jalvorix.ding.ids.wedroid.wrapper.api;

import java.util.List;

import it.jalvorix.ding.ids.wedroid.wrapper.entity.WList;
import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * Retrofit service for the list calls of the API.
 */
public interface ListService {
    /**
     * The board's lists, each with only its id and title.
     */
    @GET("api/boards/{boardId}/lists")
    Call<List<WList>> getAllList(@Path("boardId") String boardId);

    /**
     * The answer carries only the deleted list's id.
     */
    @DELETE("api/boards/{boardId}/lists/{listId}")
    Call<WList> deleteList(@Path("boardId") String boardId, @Path("listId") String listId);
}
