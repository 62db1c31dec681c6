<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>订单管理</title><link rel="stylesheet" href="/static/css/admin.css"><script src="/static/js/admin.js"></script></head>
<body class="frame"><div class="side"><a href="/home">返回首页</a><div id="tree"></div></div>
<iframe name="iframe_1" src="/orders/grid_page/0?pageName=所有的订单" title="订单"></iframe>
<script>loadTree('/orders/left_tree', 'tree');</script>
</body></html>
