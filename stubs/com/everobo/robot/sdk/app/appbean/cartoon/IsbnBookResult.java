// Stand-in for the reading SDK: the result of a book lookup by ISBN.
package com.everobo.robot.sdk.app.appbean.cartoon;

import java.util.List;

public class IsbnBookResult {
    public List<Book> booklist;

    public static class Book {
        public String isbn;
        public int bookid;
        public String name;
        public String image;
    }
}
