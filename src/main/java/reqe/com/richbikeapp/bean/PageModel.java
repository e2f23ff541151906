/*
 * Keeps paging state for a list: the current one-based page, the page size (20 by default) and a
 * total count. From these it derives row ranges, the number of pages and the next and previous
 * flags. setPageModel merges a freshly fetched page into the data list it has gathered so far. It
 * clears that list first when the current page is 1, so a refresh replaces the data instead of
 * appending to it. The page must therefore be set before merging. The derived getters recompute
 * their fields on every call, so the stored totalPages, row bounds and flags only reflect the last
 * getter call.
 */
package reqe.com.richbikeapp.bean;

import java.util.ArrayList;
import java.util.List;

import reqe.com.richbikeapp.mapservice.AppUtils;

/**
 * 分页模块
 */
public class PageModel<T> {
    private int page = 1;
    private int totalPages = 1;
    /**
     * This is the page size. It is a divisor in getTotalPages, so a value of 0 would throw
     * ArithmeticException there.
     */
    private int pageRecorders = 20;
    private int count = 0;
    private int pageStartRow = 0;
    private int pageEndRow = 0;
    private boolean hasNextPage = false;
    private boolean hasPreviousPage = false;
    public String total;//本接口数据总数
    private String error;
    private List<T> data=new ArrayList<T>();

    public int getCount() {
        return count;
    }

    public List<T> getData() {
        return data;
    }

    public String getError() {
        return error;
    }


    public int getPage() {
        return page;
    }

    public int getPageEndRow() {
        // Gives the zero-based, inclusive end row: page 3 with 20 per page gives 3*20-1 = 59.
        pageEndRow = page*pageRecorders - 1;
        return pageEndRow;
    }

    public int getPageRecorders() {
        return pageRecorders;
    }

    public int getPageStartRow() {
        // Gives the zero-based start row: page 3 with 20 per page gives (3-1)*20 = 40.
        pageStartRow = (page-1)*pageRecorders;
        return pageStartRow;
    }


    public int getTotalPages() {
        // Works as ceiling division with a minimum of one page. A count of 40 gives 2 pages and a
        // count of 45 gives 2+1 = 3. A count of 0 skips the exact-division branch and gives 0+1 =
        // 1.
        if((count != 0) && (count%pageRecorders == 0)){
            totalPages = count/pageRecorders;
        }else{
            totalPages = (count/pageRecorders)+1;//不足一页的余数也算一页
        }
        return totalPages;
    }

    public boolean isError() {
        // error starts out null and length() is called on it directly, so setError or setPageModel
        // must supply a non-null value first.
        return error.length()==0;
    }

    /**
     * 是否有下一页
     */
    public boolean isHasNextPage(String total) {
        // A present total overwrites count, while a missing total keeps the previous count.
        // Integer.parseInt throws NumberFormatException for text that is not a number.
        if(!AppUtils.isNullOrEmpty(total)) {
            count = Integer.parseInt(total);
        }
        String str="总数："+total+" 页数："+page;
        // With a count of 45 and page 2, getTotalPages gives 3, so a next page exists; on page 3
        // it does not.
        if(getTotalPages()>page) {
            hasNextPage = true;
        }
        else {
            hasNextPage = false;
        }
        return hasNextPage;
    }

    public boolean isHasNextPage() {
        // Runs the same test as the overload but uses the count already stored by setCount or
        // setPageModel.
        if(getTotalPages() >page) {
            hasNextPage = true;
        }
        else {
            hasNextPage = false;
        }
        return hasNextPage;
    }


    /**
     * 是否有上一页
     */
    public boolean isHasPreviousPage() {
        if(page > 1) {
            hasPreviousPage = true;
        }
        else {
            hasPreviousPage = false;
        }
        return hasPreviousPage;
    }


    /**
     * 获取上一页
     */
    public void getPreviousPage() {
        // The page never goes below 1: any page value of 1 or less ends up as 1.
        if(page > 1) {
            --page;
        }
        else
        {
            page = 1;
        }
    }
    /**
     * 获取下页
     */
    public void getNextPage() {
        getTotalPages() ;
        // Clamps to the last page. With 3 pages in total, page 2 becomes 3, page 3 stays 3, and
        // page 5 is pulled back to 3.
        if(page < getTotalPages()) {
            page+=1;
        }
        else{
            page =getTotalPages();
        }
    }

    public void getRefreshPage() {
        page=1;

    }
    public void AddNextPage() {
        // Unlike getNextPage, this increments without checking getTotalPages, so page can move
        // past the last page.
        page++;
    }

    /**
     * 设置数据总数
     * @param count
     */
    public void setCount(int count) {
        this.count = count;
    }

    /**
     * 设置页数
     * @param page
     */
    public void setPage(int page) {
        this.page = page;
    }

    public void setPageEndRow(int pageEndRow) {
        this.pageEndRow = pageEndRow;
    }

    public void setPageRecorders(int pageRecorders) {
        this.pageRecorders = pageRecorders;
    }

    public void setPageStartRow(int pageStartRow) {
        this.pageStartRow = pageStartRow;
    }

    /**
     * 获得分页数据，并且加到集合中
     * @param pageModel
     */
    public void setPageModel(PageModel pageModel) {

        // A null argument, or a data list set to null through setData, turns the whole merge into
        // a no-op.
        if(pageModel != null && data != null) {
            if(page==1)
            {
                data.clear(); //当前页是1，清除原来的数据
            }
            // count and error are replaced by the incoming values, while data keeps growing across
            // pages.
            this.count = pageModel.getCount();
            this.error = pageModel.getError();
            // The raw PageModel parameter means items are added without any type check. A null
            // incoming data list makes addAll throw NullPointerException.
            this.data.addAll(pageModel.getData());
        }
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public void setData(List<T> data) {
        this.data = data;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public void setHasPreviousPage(boolean hasPreviousPage) {
        this.hasPreviousPage = hasPreviousPage;
    }
}
