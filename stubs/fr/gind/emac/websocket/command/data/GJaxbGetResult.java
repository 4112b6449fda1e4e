/*
 * Stand-in for the websocket server's getResult request: the target websocket id and the JSON to push.
 */
package fr.gind.emac.websocket.command.data;

public class GJaxbGetResult {

    private String websocketId;

    private String jsonResult;

    public String getWebsocketId() {
        return websocketId;
    }

    public void setWebsocketId(String websocketId) {
        this.websocketId = websocketId;
    }

    public String getJsonResult() {
        return jsonResult;
    }

    public void setJsonResult(String jsonResult) {
        this.jsonResult = jsonResult;
    }
}
