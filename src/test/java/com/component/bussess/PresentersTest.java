/*
 * Drives the chat, room-status and DIY presenters against the backend that ComponentBackendTest
 * starts. Each presenter gets a view from view(...), and its results land in `heard`, keyed by the
 * callback's name as the keys here show. Every call is followed by a waitFor on its callback key
 * before the next call, because the answers arrive asynchronously. Backend state is then checked
 * with direct IAllRequest calls, so the test does not rely only on what the presenter reported.
 */
package com.component.bussess;

import static org.junit.Assert.assertEquals;

import com.component.ComponentBackendTest;
import com.component.bussess.div.DivCreateContract;
import com.component.bussess.div.DivCreatePresenter;
import com.component.constant.DataContans;
import com.component.model.ChatReplyEnity;
import com.component.model.DivCreateInfo;
import com.component.model.GameStatulEntity;
import com.component.model.ShopCaseBo;
import com.component.model.bean.GameChatInfo;
import com.component.network.IAllRequest;
import com.core.retrofit.HttpManager;

import org.junit.Test;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The presenters that the detail, chat and DIY screens call, each through IAllRequest to the backend stand-in. */
public class PresentersTest extends ComponentBackendTest {

    @Test
    public void aCommentIsPostedAnsweredListedAndRemoved() throws Exception {
        GameChatPresenter chat = new GameChatPresenter(view(GameChatContract.View.class));
        // A top-level comment has "0" in the parent place and no reply target; the reply below
        // passes this comment's id and "10001" in those places.
        chat.sendChat("3001", "0", "0", "", "Nice map");
        waitFor(() -> heard.containsKey("sendChatSuccess"));
        // The success callback's payload is not used, so the new comment's id is read back from
        // the game's comment list.
        Integer id = comment("Nice map").getId();

        // "sendChatSuccess" is still present from the first post, so without clearing, the next
        // waitFor would return at once.
        heard.clear();
        chat.sendChat("3001", "0", String.valueOf(id), "10001", "Thanks");
        waitFor(() -> heard.containsKey("sendChatSuccess"));
        new GameChatReplyListPresenter(view(GameChatReplyListContract.View.class))
                .getchatReply(String.valueOf(id), "10001", "1", "20");
        waitFor(() -> heard.containsKey("chatReplySuccess"));
        ChatReplyEnity replies = (ChatReplyEnity) heard.get("chatReplySuccess");
        // Exactly one reply is expected, the "Thanks" just sent.
        assertEquals(1, replies.getData().getList().size());
        assertEquals("Thanks", replies.getData().getList().get(0).getContent());

        new GameDetelePresenter(view(GameDeteleContract.View.class)).todeleteContect(DataContans.userEntity.token, String.valueOf(id));
        waitFor(() -> heard.containsKey("deleteSuccess"));
        // After the delete, the lookup finds no comment with the text and returns null.
        assertEquals(null, comment("Nice map"));
    }

    @Test
    public void aPrivateRoomCheckGoesOnToTheMapsStatus() throws Exception {
        new CheckGameStatuPresenter(view(CheckGameStatuContract.View.class)).toCheckPrivateRoomGameStatus("player1", "3001", "10001");
        waitFor(() -> heard.containsKey("toCheckGameStatuSuccess"));
        // The private-room check reports through toCheckGameStatuSuccess, the map's status
        // callback, and the backend answers with 2 here.
        assertEquals(2, ((GameStatulEntity) heard.get("toCheckGameStatuSuccess")).status);
    }

    @Test
    public void aDiyItemIsCreatedUploadedAndPublished() throws Exception {
        DivCreatePresenter presenter = new DivCreatePresenter(view(DivCreateContract.View.class));
        String openId = DataContans.userEntity.openId;
        presenter.toDivCreate(openId, "1");
        waitFor(() -> heard.containsKey("divCreateSuccess"));
        // The resGuid from the create step must be passed to the upload and the publish calls, in
        // that order.
        String resGuid = ((DivCreateInfo) heard.get("divCreateSuccess")).data.resGuid;

        presenter.divuploading(openId, resGuid, "Blue Hat", "{}", "1");
        waitFor(() -> heard.containsKey("divuploadingSuccess"));
        presenter.divPubDone(openId, resGuid, "1");
        waitFor(() -> heard.containsKey("divPubDoneSuccess"));

        // Querying by token and the uploaded name "Blue Hat" must find exactly the one item just
        // published.
        Map<String, String> query = new HashMap<>();
        query.put("token", DataContans.userEntity.token);
        query.put("resName", "Blue Hat");
        ShopCaseBo mine = HttpManager.newRequest(IAllRequest.class).requestShopCase(query).execute().body();
        assertEquals(1, mine.getList().size());
        assertEquals("Blue Hat", mine.getList().get(0).resName);
    }

    /** The game's comment with this text, as the game page lists them (review/game/list). */
    private static GameChatInfo comment(String content) throws Exception {
        // Only the first page of up to 50 comments for game 3001 is read, so a comment further
        // down is not found; the first match wins and null means none.
        List<GameChatInfo> comments = HttpManager.newRequest(IAllRequest.class)
                .gameInsertList("3001", DataContans.userEntity.token, "1", "50").execute().body().getData().getGameChatInfos();
        for (GameChatInfo comment : comments) {
            if (content.equals(comment.getContent())) {
                return comment;
            }
        }
        return null;
    }
}
