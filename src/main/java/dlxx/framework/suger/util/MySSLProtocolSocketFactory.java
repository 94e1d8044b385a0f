/*
 * Supplies commons-httpclient with TLS sockets. Each createSocket takes HttpConnectionManager's
 * factory for the host and passes the new socket through verifyHost, which turns on HTTPS
 * host-name checking before the socket is returned. The overload that takes HttpConnectionParams
 * ignores those params and delegates to the four-argument form.
 */
package dlxx.framework.suger.util;

import dlxx.framework.suger.http.https.HttpConnectionManager;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

import org.apache.commons.httpclient.params.HttpConnectionParams;
import org.apache.commons.httpclient.protocol.SecureProtocolSocketFactory;

/**
 * commons-httpclient 的 https 套接字：证书与 HttpConnectionManager 的连接同样校验，并校验域名
 */
public class MySSLProtocolSocketFactory implements SecureProtocolSocketFactory {

    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        // The layered form wraps an already open socket, such as one tunnelled through a proxy, in
        // TLS for host.
        return verifyHost(HttpConnectionManager.getSocketFactory(host).createSocket(socket, host, port, autoClose));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localAddress, int localPort) throws IOException {
        return verifyHost(HttpConnectionManager.getSocketFactory(host).createSocket(host, port, localAddress, localPort));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localAddress, int localPort, HttpConnectionParams params)
            throws IOException {
        return createSocket(host, port, localAddress, localPort);
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return verifyHost(HttpConnectionManager.getSocketFactory(host).createSocket(host, port));
    }

    private static Socket verifyHost(Socket socket) {
        // The cast requires the factory to produce SSLSockets; any other socket type throws
        // ClassCastException.
        SSLSocket sslSocket = (SSLSocket) socket;
        SSLParameters parameters = sslSocket.getSSLParameters();
        // With this algorithm the handshake fails unless the certificate matches the host. It
        // takes effect because an SSLSocketFactory does not start the handshake on creation; it
        // starts on first I/O.
        parameters.setEndpointIdentificationAlgorithm("HTTPS");
        sslSocket.setSSLParameters(parameters);
        return sslSocket;
    }
}
