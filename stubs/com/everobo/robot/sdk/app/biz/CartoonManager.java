// Stand-in for the reading SDK: its picture-book service (lookup by ISBN in a local catalogue).
package com.everobo.robot.sdk.app.biz;

import com.everobo.robot.sdk.app.appbean.base.Response;
import com.everobo.robot.sdk.app.appbean.cartoon.IsbnBookResult;
import com.everobo.robot.sdk.phone.core.Task;
import com.everobo.robot.sdk.phone.core.utils.JsonTricks;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public final class CartoonManager {
    private static final CartoonManager INSTANCE = new CartoonManager();
    private static final String TAG = "findBookByIsbn";

    private CartoonManager() {
    }

    public static CartoonManager getInstance() {
        return INSTANCE;
    }

    public void findBookByIsbn(String isbn, Task.OnHttp<Response<IsbnBookResult>> onHttp) {
        if (!isValidIsbn13(isbn)) {
            onHttp.taskFail(TAG, 400, "isbn error");
            return;
        }
        List<IsbnBookResult.Book> catalogue;
        try {
            catalogue = JsonTricks.fromResource("/com/everobo/robot/sdk/isbn_catalogue.json",
                    new TypeToken<List<IsbnBookResult.Book>>() { }.getType());
        } catch (Exception e) {
            onHttp.taskFail(TAG, 500, e.getMessage());
            return;
        }
        IsbnBookResult result = new IsbnBookResult();
        result.booklist = new ArrayList<>();
        for (IsbnBookResult.Book book : catalogue) {
            if (book != null && isbn.equals(book.isbn)) {
                result.booklist.add(book);
            }
        }
        Response<IsbnBookResult> response = new Response<>();
        response.code = 0;
        response.result = result;
        onHttp.taskOk(TAG, response);
    }

    // 13 digits, weights 1,3,1,3,... over all digits summing to a multiple of 10.
    private static boolean isValidIsbn13(String isbn) {
        if (isbn == null || isbn.length() != 13) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 13; i++) {
            char c = isbn.charAt(i);
            if (c < '0' || c > '9') {
                return false;
            }
            sum += (c - '0') * (i % 2 == 0 ? 1 : 3);
        }
        return sum % 10 == 0;
    }
}
